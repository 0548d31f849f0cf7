/*
 * Holds required coordinates, with city and address text defaulting to empty.
 */
package com.jalvilin.checkfortrafficviolations.data.entity

data class LocationBean(
    var longitude: Double,
    var latitude: Double,
    var cityName: String = "",
    var address: String = "",
    var cityCode: String = "",
)
