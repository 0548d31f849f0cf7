package com.jalvilin.checkfortrafficviolations.module.home

import androidx.lifecycle.Observer

/**
 * Passes every LiveData value, including null, unchanged to the callback.
 */
class CallLiveDataObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
