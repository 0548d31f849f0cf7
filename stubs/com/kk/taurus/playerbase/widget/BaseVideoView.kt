// Stand-in for playerbase's com.kk.taurus.playerbase.widget.BaseVideoView (playerbase is not served):
// plays through Android's VideoView (MediaPlayer) and keeps playerbase's state numbers.
package com.kk.taurus.playerbase.widget

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.VideoView
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler
import com.kk.taurus.playerbase.entity.DataSource
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.receiver.BaseCover
import com.kk.taurus.playerbase.receiver.ReceiverGroup

/**
 * A video view with covers on top. state follows playerbase's IPlayer numbers: -1 error, 0 idle,
 * 1 initialized, 2 prepared, 3 started, 4 paused, 5 stopped, 6 playback complete. start() counts as
 * started at once; the VideoView begins playing as soon as the media is prepared.
 */
open class BaseVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val videoView = VideoView(context)
    private val coverContainer = FrameLayout(context)
    private val handler = Handler(Looper.getMainLooper())
    private var receiverGroup: ReceiverGroup? = null
    private var eventHandler: OnVideoViewEventHandler? = null
    private var playerEventListener: OnPlayerEventListener? = null
    private var dataSource: DataSource? = null

    var state: Int = STATE_IDLE
        private set

    val currentPosition: Int get() = if (state > STATE_INITIALIZED && state != STATE_STOPPED) videoView.currentPosition else 0

    val duration: Int get() = if (state > STATE_INITIALIZED && state != STATE_STOPPED) videoView.duration else 0

    private val timer = object : Runnable {
        override fun run() {
            if (state != STATE_STARTED) return
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE, Bundle().apply {
                putInt(OnPlayerEventListener.KEY_CURRENT, currentPosition)
                putInt(OnPlayerEventListener.KEY_DURATION, duration)
            })
            handler.postDelayed(this, 1000)
        }
    }

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(coverContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        videoView.setOnPreparedListener {
            if (state == STATE_INITIALIZED) state = STATE_PREPARED
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED, null)
        }
        videoView.setOnCompletionListener {
            state = STATE_PLAYBACK_COMPLETE
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE, null)
        }
        // Errors reach only the covers, each time as ERROR_EVENT_COMMON with the player's what and
        // extra in the bundle. playerbase's BaseVideoView also reports errors to an
        // OnErrorEventListener, and this stub has no setter for one.
        videoView.setOnErrorListener { _, what, extra ->
            state = STATE_ERROR
            val bundle = Bundle().apply { putInt("what", what); putInt("extra", extra) }
            receiverGroup?.forEach { it.onErrorEvent(OnPlayerEventListener.ERROR_EVENT_COMMON, bundle) }
            true
        }
    }

    fun setReceiverGroup(group: ReceiverGroup?) {
        receiverGroup?.videoView = null
        receiverGroup = group
        group?.videoView = this
        attachCovers()
    }

    fun setEventHandler(handler: OnVideoViewEventHandler?) {
        eventHandler = handler
    }

    fun setOnPlayerEventListener(listener: OnPlayerEventListener?) {
        playerEventListener = listener
    }

    fun setDataSource(dataSource: DataSource) {
        this.dataSource = dataSource
        videoView.setVideoURI(Uri.parse(dataSource.data.orEmpty()))
        state = STATE_INITIALIZED
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET, null)
    }

    /** Starts from msc milliseconds. Without a data source nothing happens. */
    fun start(msc: Int) {
        if (dataSource == null || state == STATE_ERROR) return
        if (msc > 0) videoView.seekTo(msc)
        start()
    }

    fun start() {
        if (dataSource == null || state == STATE_ERROR) return
        videoView.start()
        state = STATE_STARTED
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_START, null)
        handler.removeCallbacks(timer)
        handler.post(timer)
    }

    fun pause() {
        if (state != STATE_STARTED) return
        videoView.pause()
        state = STATE_PAUSED
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE, null)
    }

    fun resume() {
        if (state != STATE_PAUSED) return
        videoView.start()
        state = STATE_STARTED
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_RESUME, null)
        handler.removeCallbacks(timer)
        handler.post(timer)
    }

    /** Plays the current source again from msc milliseconds. */
    fun rePlay(msc: Int) {
        val source = dataSource ?: return
        source.startPos = msc
        setDataSource(source)
        start(msc)
    }

    /** Stops and releases the player; safe before any source and more than once. */
    fun stopPlayback() {
        handler.removeCallbacks(timer)
        videoView.stopPlayback()
        if (dataSource != null && state != STATE_STOPPED) {
            state = STATE_STOPPED
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_STOP, null)
        }
    }

    /** A cover's request, carried out by the event handler. */
    fun handleCoverRequest(code: Int, bundle: Bundle?) {
        eventHandler?.onAssistHandle(this, code, bundle)
    }

    internal fun attachCovers() {
        coverContainer.removeAllViews()
        val covers = arrayListOf<BaseCover>()
        receiverGroup?.forEach { if (it is BaseCover) covers.add(it) }
        covers.sortedBy { it.getCoverLevel() }.forEach {
            (it.view.parent as? android.view.ViewGroup)?.removeView(it.view)
            coverContainer.addView(it.view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    private fun dispatchPlayerEvent(eventCode: Int, bundle: Bundle?) {
        playerEventListener?.onPlayerEvent(eventCode, bundle)
        receiverGroup?.forEach { it.onPlayerEvent(eventCode, bundle) }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(timer)
        super.onDetachedFromWindow()
    }

    companion object {
        const val STATE_ERROR = -1
        const val STATE_IDLE = 0
        const val STATE_INITIALIZED = 1
        const val STATE_PREPARED = 2
        const val STATE_STARTED = 3
        const val STATE_PAUSED = 4
        const val STATE_STOPPED = 5
        const val STATE_PLAYBACK_COMPLETE = 6
    }
}
