/*
 * Reply of the life-index call; the JSON field daily is read into list.
 */
package com.welsalia.libweather.data.net.response

import com.google.gson.annotations.SerializedName

data class WeatherIndex(
    val code: String = "",
    @SerializedName("daily") val list: List<Live>? = null,
)
