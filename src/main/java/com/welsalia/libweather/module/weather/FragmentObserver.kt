/*
 * Wraps a callback as a LiveData Observer that hands each changed value to it unchanged.
 */
package com.welsalia.libweather.module.weather

import androidx.lifecycle.Observer

class FragmentObserver(
    val kind: Int,
    val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Kinds 0, 1 and every other value run the same callback call.
        when (kind) {
            0 ->
                callback(value)
            1 ->
                callback(value)
            else ->
                callback(value)
        }
    }
}
