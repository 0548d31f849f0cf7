/*
 * Appends a newly saved comment to the activity's comment list, as the success callback of
 * VideoVM.addComment.
 */
package com.jalvilin.checkfortrafficviolations.module.video

import com.jalvilin.checkfortrafficviolations.database.table.VideoCommentTable

class AddCommentAction(private val activity: VideoActivity, private val comment: VideoCommentTable) : () -> Unit {

    override fun invoke() {
        activity.commentAdapter.addData(comment)
    }
}
