// Stand-in for playerbase's com.kk.taurus.playerbase.receiver.IReceiver (playerbase is not served).
package com.kk.taurus.playerbase.receiver

import android.os.Bundle

/** Something in a ReceiverGroup that hears the player's events. */
interface IReceiver {
    fun onPlayerEvent(eventCode: Int, bundle: Bundle?)
    fun onErrorEvent(errorCode: Int, bundle: Bundle?)
    /** Events sent by other receivers of the same group. */
    fun onReceiverEvent(eventCode: Int, bundle: Bundle?)
    fun bindGroup(group: ReceiverGroup?)
}
