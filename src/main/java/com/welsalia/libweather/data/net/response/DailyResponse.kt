/*
 * Reply of the daily forecast call: status code and days, null if absent.
 */
package com.welsalia.libweather.data.net.response

data class DailyResponse(
    val code: String = "",
    val daily: List<Day30>? = null,
)
