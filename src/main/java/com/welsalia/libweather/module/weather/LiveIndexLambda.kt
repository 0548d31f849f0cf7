/*
 * Turns a list of Live entries into (nameEx, category, iconEx) triples and submits them to a
 * LiveAdapter.
 */
package com.welsalia.libweather.module.weather

import com.welsalia.libweather.data.net.response.Live

class LiveIndexLambda(private val adapter: LiveAdapter) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        adapter.submitList((value as List<Live>).map {
            Triple(it.nameEx, it.category, it.iconEx)
        })
    }
}
