// Stand-in for playerbase's com.kk.taurus.playerbase.receiver.BaseCover (playerbase is not served; only what the covers use).
package com.kk.taurus.playerbase.receiver

import android.content.Context
import android.os.Bundle
import android.view.View
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler

/** A view laid over the video that hears its events and asks the video view to act. */
abstract class BaseCover(protected val context: Context) : IReceiver {

    val view: View by lazy { onCreateCoverView(context) }

    protected var group: ReceiverGroup? = null
        private set

    protected abstract fun onCreateCoverView(context: Context): View

    /** Covers are stacked by level, lowest first (under the others). */
    open fun getCoverLevel(): Int = 0

    fun setCoverVisibility(visibility: Int) {
        view.visibility = visibility
    }

    override fun bindGroup(group: ReceiverGroup?) {
        this.group = group
    }

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {}

    override fun onErrorEvent(errorCode: Int, bundle: Bundle?) {}

    override fun onReceiverEvent(eventCode: Int, bundle: Bundle?) {}

    /** The video view's state (playerbase numbers), 0 when not attached. */
    protected fun getState(): Int = group?.videoView?.state ?: 0

    protected fun notifyReceiverEvent(eventCode: Int, bundle: Bundle? = null) {
        group?.notifyReceiverEvent(this, eventCode, bundle)
    }

    protected fun requestPause(bundle: Bundle? = null) = request(OnVideoViewEventHandler.REQUEST_PAUSE, bundle)

    protected fun requestResume(bundle: Bundle? = null) = request(OnVideoViewEventHandler.REQUEST_RESUME, bundle)

    protected fun requestReplay(bundle: Bundle? = null) = request(OnVideoViewEventHandler.REQUEST_REPLAY, bundle)

    protected fun requestRetry(bundle: Bundle? = null) = request(OnVideoViewEventHandler.REQUEST_RETRY, bundle)

    private fun request(code: Int, bundle: Bundle?) {
        group?.videoView?.handleCoverRequest(code, bundle)
    }
}
