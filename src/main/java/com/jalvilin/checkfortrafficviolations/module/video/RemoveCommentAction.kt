/*
 * Removes the row at the captured position from the comment adapter after a successful delete.
 */
package com.jalvilin.checkfortrafficviolations.module.video

class RemoveCommentAction(private val activity: VideoActivity, private val position: Int) : () -> Unit {

    override fun invoke() {
        activity.commentAdapter.removeAt(position)
    }
}
