/*
 * A bar inflated from layout_controller_cover whose play/pause label and progress follow player
 * events, while its visibility follows only the TOGGLE_CONTROLLER receiver event. The lazy view
 * lookups run on first use, after onCreateCoverView has built the view; a missing or differently
 * typed view makes the cast throw.
 */
package cover

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.jalvilin.checkfortrafficviolations.R
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.receiver.BaseCover
import com.kk.taurus.playerbase.widget.BaseVideoView

/**
 * Bottom bar: play/pause toggle, progress and time. GestureCover taps show or hide it.
 */
class ControllerCover(context: Context) : BaseCover(context) {

    private val playPause by lazy { view.findViewById<View>(R.id.tv_play_pause) as TextView }
    private val progress by lazy { view.findViewById<View>(R.id.pb_progress) as ProgressBar }
    private val time by lazy { view.findViewById<View>(R.id.tv_time) as TextView }

    override fun onCreateCoverView(context: Context): View =
        LayoutInflater.from(context).inflate(R.layout.layout_controller_cover, null).also { root ->
            root.findViewById<View>(R.id.tv_play_pause)?.setOnClickListener {
                // The state is read at tap time: started pauses, and every other state calls
                // requestResume.
                if (getState() == BaseVideoView.STATE_STARTED) requestPause() else requestResume()
            }
        }

    override fun getCoverLevel() = 1

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            OnPlayerEventListener.PLAYER_EVENT_ON_START,
            OnPlayerEventListener.PLAYER_EVENT_ON_RESUME -> playPause.text = "暂停"
            OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE,
            OnPlayerEventListener.PLAYER_EVENT_ON_STOP,
            OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE -> playPause.text = "播放"
            OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE -> {
                // A null bundle yields 0 for both values.
                val current = bundle?.getInt(OnPlayerEventListener.KEY_CURRENT) ?: 0
                val duration = bundle?.getInt(OnPlayerEventListener.KEY_DURATION) ?: 0
                // Kept at least 1, so a zero duration never sets max to 0.
                progress.max = duration.coerceAtLeast(1)
                progress.progress = current
                time.text = "${format(current)} / ${format(duration)}"
            }
        }
    }

    override fun onReceiverEvent(eventCode: Int, bundle: Bundle?) {
        if (eventCode == CoverEvents.TOGGLE_CONTROLLER) {
            setCoverVisibility(if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE)
        }
    }

    private fun format(ms: Int): String {
        // Integer division drops the milliseconds, e.g. 75500 ms gives 75 s and "01:15"; minutes
        // are not capped at 59 or carried into hours.
        val seconds = ms / 1000
        return "%02d:%02d".format(seconds / 60, seconds % 60)
    }
}
