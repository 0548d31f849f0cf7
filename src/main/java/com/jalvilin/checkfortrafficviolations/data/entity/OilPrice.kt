/*
 * Holds nullable fuel price fields; each property defaults to null when absent.
 */
package com.jalvilin.checkfortrafficviolations.data.entity

data class OilPrice(
    val before_change_time: String? = null,
    val next_change_time: String? = null,
    val p0: OilPriceDetail? = null,
    val prov: String? = null,
)
