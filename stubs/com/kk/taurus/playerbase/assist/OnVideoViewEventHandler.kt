// Stand-in for playerbase's com.kk.taurus.playerbase.assist.OnVideoViewEventHandler (playerbase is not served).
package com.kk.taurus.playerbase.assist

import android.os.Bundle
import com.kk.taurus.playerbase.widget.BaseVideoView

/** Carries out the covers' requests on the video view. Without a handler, requests are ignored. */
open class OnVideoViewEventHandler {

    open fun onAssistHandle(videoView: BaseVideoView, eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            REQUEST_PAUSE -> videoView.pause()
            REQUEST_RESUME -> if (videoView.state == BaseVideoView.STATE_PAUSED) videoView.resume() else videoView.start()
            REQUEST_REPLAY -> videoView.rePlay(0)
            REQUEST_RETRY -> videoView.rePlay(videoView.currentPosition)
        }
    }

    companion object {
        const val REQUEST_PAUSE = -66001
        const val REQUEST_RESUME = -66003
        const val REQUEST_REPLAY = -66007
        const val REQUEST_RETRY = -66009
    }
}
