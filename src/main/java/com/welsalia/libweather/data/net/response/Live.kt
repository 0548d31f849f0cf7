package com.welsalia.libweather.data.net.response

import androidx.annotation.DrawableRes
import com.jalvilin.checkfortrafficviolations.R

/**
 * One life index of the day (sport, car wash, dressing ...).
 */
data class Live(
    val type: String = "",
    val name: String = "",
    val level: String = "",
    val category: String = "",
    val text: String = "",
) {
    /** The name without the trailing "指数", as the grid shows it. */
    val nameEx: String get() = name.removeSuffix("指数")

    @get:DrawableRes
    val iconEx: Int
        get() = when (type) {
            "1" -> R.drawable.lib_weather_ic_index_sport
            "2" -> R.drawable.lib_weather_ic_index_car_wash
            "3" -> R.drawable.lib_weather_ic_index_dressing
            "5" -> R.drawable.lib_weather_ic_index_uv
            else -> R.drawable.lib_weather_ic_index
        }
}
