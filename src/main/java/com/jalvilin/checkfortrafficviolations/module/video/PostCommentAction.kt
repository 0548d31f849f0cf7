/*
 * Builds a comment from the typed text and saves it through VideoVM.addComment, which appends it
 * to the list once saved.
 */
package com.jalvilin.checkfortrafficviolations.module.video

import com.welsalia.common.UserManager
import com.jalvilin.checkfortrafficviolations.database.table.VideoCommentTable

class PostCommentAction(private val activity: VideoActivity) : (String) -> Unit {

    override fun invoke(text: String) {
        // A logged-in user's nickname is used, and the fixed anonymous name is used otherwise or
        // when the nickname is null.
        val nickName = if (UserManager.isLoggedIn(activity)) UserManager.getUser(activity)!!.nickName else "匿名用户"
        // Tagged with the current type so that loadData's query by type returns it later.
        val insert = VideoCommentTable(
            type = activity.mViewModel.type,
            userName = nickName ?: "匿名用户",
            content = text,
            isMine = true,
        )
        activity.mViewModel.addComment(insert, AddCommentAction(activity, insert))
    }
}
