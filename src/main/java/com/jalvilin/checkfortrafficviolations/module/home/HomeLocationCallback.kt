package com.jalvilin.checkfortrafficviolations.module.home

import com.jalvilin.checkfortrafficviolations.app.MyApplication
import com.jalvilin.checkfortrafficviolations.data.entity.LocationBean

/**
 * The location result (on the main thread): shows the located city, or falls back to the default
 * city's ad code when there is no fix or no city name.
 */
class HomeLocationCallback(private val homeFragment: HomeFragment) : (LocationBean?) -> Unit {
    override fun invoke(location: LocationBean?) {
        homeFragment.dismissLoading()
        val city = location?.cityName
        if (!city.isNullOrBlank()) {
            homeFragment.mViewModel.currentCity.value = city
        } else {
            homeFragment.mViewModel.loadByAdCode(MyApplication.defaultLocation.cityCode, HomeCityCallback(homeFragment))
        }
    }
}
