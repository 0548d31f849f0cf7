/*
 * Casts the received value to a nullable list and submits it to the HourAdapter.
 */
package com.welsalia.libweather.module.weather

class SubmitListReference(private val target: HourAdapter) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        target.submitList(value as List<Nothing>?)
    }
}
