/*
 * A centred ProgressBar in a FrameLayout, hidden at creation and driven only by events: setting a
 * data source shows it, and prepared, stop, completion or any error hides it. It does not override
 * getCoverLevel, so its level is BaseCover's default.
 */
package cover

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.receiver.BaseCover

/**
 * A spinner from the moment a source is set until the video is prepared (or stops or fails).
 */
class LoadingCover(context: Context) : BaseCover(context) {

    override fun onCreateCoverView(context: Context): View = FrameLayout(context).apply {
        addView(ProgressBar(context), FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = View.GONE
    }

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET -> setCoverVisibility(View.VISIBLE)
            OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED,
            OnPlayerEventListener.PLAYER_EVENT_ON_STOP,
            OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE -> setCoverVisibility(View.GONE)
        }
    }

    /**
     * Hidden for any error code, the same events that make ErrorCover appear.
     */
    override fun onErrorEvent(errorCode: Int, bundle: Bundle?) = setCoverVisibility(View.GONE)
}
