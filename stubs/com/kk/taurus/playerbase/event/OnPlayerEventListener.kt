// Stand-in for playerbase's com.kk.taurus.playerbase.event.OnPlayerEventListener (playerbase is not served).
package com.kk.taurus.playerbase.event

import android.os.Bundle

interface OnPlayerEventListener {
    fun onPlayerEvent(eventCode: Int, bundle: Bundle?)

    companion object {
        const val PLAYER_EVENT_ON_DATA_SOURCE_SET = -99001
        const val PLAYER_EVENT_ON_START = -99004
        const val PLAYER_EVENT_ON_PAUSE = -99005
        const val PLAYER_EVENT_ON_RESUME = -99006
        const val PLAYER_EVENT_ON_STOP = -99007
        const val PLAYER_EVENT_ON_PLAY_COMPLETE = -99016
        const val PLAYER_EVENT_ON_PREPARED = -99018
        const val PLAYER_EVENT_ON_TIMER_UPDATE = -99019

        /** Bundle keys of ON_TIMER_UPDATE: current position and duration in milliseconds. */
        const val KEY_CURRENT = "int_arg1"
        const val KEY_DURATION = "int_arg2"

        /** Error code given to the covers' onErrorEvent. */
        const val ERROR_EVENT_COMMON = -88011
    }
}
