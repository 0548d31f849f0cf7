// Stand-in for playerbase's com.kk.taurus.playerbase.receiver.ReceiverGroup (playerbase is not served).
package com.kk.taurus.playerbase.receiver

import android.os.Bundle
import com.kk.taurus.playerbase.widget.BaseVideoView

/** The covers of one video view, by key, in the order they were added. */
class ReceiverGroup {
    private val receivers = LinkedHashMap<String, IReceiver>()

    internal var videoView: BaseVideoView? = null

    fun addReceiver(key: String, receiver: IReceiver) {
        receivers.remove(key)?.bindGroup(null)
        receivers[key] = receiver
        receiver.bindGroup(this)
        videoView?.attachCovers()
    }

    fun getReceiver(key: String): IReceiver? = receivers[key]

    fun forEach(action: (IReceiver) -> Unit) = receivers.values.toList().forEach(action)

    /** Hands an event of one receiver to all the others. */
    fun notifyReceiverEvent(sender: IReceiver, eventCode: Int, bundle: Bundle?) =
        forEach { if (it !== sender) it.onReceiverEvent(eventCode, bundle) }
}
