/*
 * Holds one price and its before-change price as strings, each null when absent.
 */
package com.jalvilin.checkfortrafficviolations.data.entity

data class OilPriceDetail(
    val change_before_price: String? = null,
    val price: String? = null
)
