/*
 * Reads an oil price response that may nest the price data under one object or spread it across
 * top-level fields.
 */
package com.jalvilin.checkfortrafficviolations.data.entity

data class OilPriceResponse(
    val data: OilPrice? = null,
    val before_change_time: String? = null,
    val next_change_time: String? = null,
    val p0: OilPriceDetail? = null,
    val prov: String? = null
){
    fun toOilPrice(): OilPrice {
        // A non-null data is returned as is; otherwise the four flat fields fill a new OilPrice,
        // whose fields can all be null.
        return data ?: OilPrice(before_change_time, next_change_time, p0, prov)
    }
}
