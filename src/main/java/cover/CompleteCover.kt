/*
 * Hidden at creation and toggled only by player events: completion shows it, a new data source or
 * a start hides it. Its level 2 sits between ControllerCover's 1 and ErrorCover's 3.
 */
package cover

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.receiver.BaseCover

/**
 * Shown when the video has played to the end (state 6); a tap plays it again.
 */
class CompleteCover(context: Context) : BaseCover(context) {

    override fun onCreateCoverView(context: Context): View = TextView(context).apply {
        text = "播放完毕，点击重播"
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        // 0x99000000 exceeds the Int range, so Kotlin types it as Long; toInt() keeps the same 32
        // ARGB bits.
        setBackgroundColor(0x99000000.toInt())
        visibility = View.GONE
        setOnClickListener { requestReplay() }
    }

    override fun getCoverLevel() = 2

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE -> setCoverVisibility(View.VISIBLE)
            OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET,
            OnPlayerEventListener.PLAYER_EVENT_ON_START -> setCoverVisibility(View.GONE)
        }
    }
}
