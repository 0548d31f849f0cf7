package com.jalvilin.checkfortrafficviolations.module.home

import com.welsalia.base.util.IntentStarter
import com.welsalia.libweather.module.weather.WeatherFragment

/**
 * Ignores its list argument and opens the weather screen by starting WeatherFragment through
 * IntentStarter with homeFragment's context.
 */
class WeatherOpenAction(private val homeFragment: HomeFragment) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        IntentStarter(homeFragment.requireContext()).startFragment(WeatherFragment::class.java)
    }
}
