package com.welsalia.libweather.module.weather

import com.welsalia.libweather.data.net.response.WeatherIndex

class WeatherIndexLambda(private val target: IndexAdapter) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null index submits a null list.
        target.submitList((value as WeatherIndex?)?.list)
    }
}
