package com.jalvilin.checkfortrafficviolations.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs page actions at the points where an interstitial ad would be shown. No ad is shown (ad
 * stand-in): every action runs.
 */
object FragmentActionHelper {

    /** Runs the action once, at the fragment's next resume. */
    fun addOnResumeAction(fragment: Fragment, action: () -> Unit) {
        val lifecycle = fragment.lifecycle
        lifecycle.addObserver(object : LifecycleEventObserver {
            // Added while resumed, the catch-up ON_RESUME is not the next resume.
            private var armed = !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_PAUSE) armed = true
                if (event == Lifecycle.Event.ON_RESUME && armed) {
                    lifecycle.removeObserver(this)
                    action()
                }
            }
        })
    }

    /** Runs the action now (on page entry). */
    fun setup(fragment: Fragment, action: () -> Unit = {}) {
        action()
    }

    /** Runs the action now, on every call, whatever the code. */
    fun perform(owner: FragmentActivity, action: () -> Unit, code: Int) {
        action()
    }
}
