/*
 * Bridges a LiveData Observer to a plain callback with two delivery paths chosen by kind.
 */
package com.welsalia.libweather.module.weather

import androidx.lifecycle.Observer
import com.jalvilin.checkfortrafficviolations.databinding.pub.invokeObserver

class BindingObserver(
    val kind: Int,
    val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Only kind 0 calls the callback directly; any other value, negatives included, goes
        // through invokeObserver.
        when (kind) {
            0 ->
                callback(value)
            else ->
                invokeObserver(value, callback)
        }
    }
}
