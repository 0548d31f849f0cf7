package com.welsalia.libweather.data.net.response

/**
 * One day of the forecast. The temperatures stay text as the server sends them; the defaults keep
 * them non-null when a field is missing.
 */
data class Day30(
    val fxDate: String = "",
    val tempMax: String = "",
    val tempMin: String = "",
    val iconDay: String = "",
    val textDay: String = "",
)
