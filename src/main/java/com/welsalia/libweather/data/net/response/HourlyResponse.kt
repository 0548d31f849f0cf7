/*
 * Reply of the 24-hour call: status code and hourly entries, null if absent.
 */
package com.welsalia.libweather.data.net.response

import com.jalvilin.checkfortrafficviolations.data.entity.Hour24

data class HourlyResponse(
    val code: String = "",
    val hourly: List<Hour24>? = null,
)
