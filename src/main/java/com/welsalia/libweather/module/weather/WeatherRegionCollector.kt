package com.welsalia.libweather.module.weather

import com.welsalia.libweather.data.bean.Region

class WeatherRegionCollector(private val fragment: WeatherFragment) :
    suspend (Region?) -> Unit {
    override suspend fun invoke(region: Region?) {
        // A null region is passed to the binding as is.
        fragment.mViewBinding.setRegion(region)
    }
}
