/*
 * Wraps a callback as a LiveData Observer; every kind value passes the new value straight to the
 * callback.
 */
package com.welsalia.libweather.module.weather

import androidx.lifecycle.Observer

class IntObserver(
    val kind: Int,
    val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 ->
                callback(value)
            else ->
                callback(value)
        }
    }
}
