/*
 * Starts hidden; onErrorEvent shows it for every error code, and only a DATA_SOURCE_SET player
 * event hides it again. Its level 3 is above CompleteCover's 2.
 */
package cover

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.jalvilin.checkfortrafficviolations.R
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.receiver.BaseCover

/**
 * Shown when playback fails, with a retry button.
 */
class ErrorCover(context: Context) : BaseCover(context) {

    override fun onCreateCoverView(context: Context): View =
        LayoutInflater.from(context).inflate(R.layout.layout_error_cover, null).also { root ->
            root.visibility = View.GONE
            // With ?. a layout lacking tv_retry gets no retry handler rather than an exception.
            root.findViewById<View>(R.id.tv_retry)?.setOnClickListener { requestRetry() }
        }

    override fun getCoverLevel() = 3

    override fun onErrorEvent(errorCode: Int, bundle: Bundle?) = setCoverVisibility(View.VISIBLE)

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET) setCoverVisibility(View.GONE)
    }
}
