/*
 * Deletes the comment at a list position: VideoVM removes it from the database, then
 * RemoveCommentAction drops that row.
 */
package com.jalvilin.checkfortrafficviolations.module.video

class CommentDeleteAction(private val activity: VideoActivity, private val position: Int) : () -> Unit {

    override fun invoke() {
        activity.mViewModel.removeComment(
            activity.commentAdapter.getItem(position),
            RemoveCommentAction(activity, position)
        )
    }
}
