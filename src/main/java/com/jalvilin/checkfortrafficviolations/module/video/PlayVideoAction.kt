/*
 * Plays the view model's video URL in the activity's video view, and does nothing if no URL has
 * been set yet.
 */
package com.jalvilin.checkfortrafficviolations.module.video

import com.kk.taurus.playerbase.entity.DataSource

class PlayVideoAction(private val activity: VideoActivity) : () -> Unit {

    override fun invoke() {
        activity.mViewModel.videoUrl?.let {
            val ds = DataSource(it)
            activity.mViewBinding.videoView.setDataSource(ds)
            // start runs only after setDataSource, so the view always has a source when it starts.
            activity.mViewBinding.videoView.start(ds.startPos)
        }
    }
}
