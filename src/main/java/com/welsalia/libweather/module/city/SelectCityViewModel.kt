package com.welsalia.libweather.module.city

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.libweather.module.weather.CityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The city names a caller can pick from, and the caller's flag that goes back with the result.
 */
class SelectCityViewModel(app: Application) : AndroidViewModel(app) {

    var selectFlag: Int = 0

    val cities = MutableLiveData<List<String>>()

    init {
        viewModelScope.launch {
            cities.value = withContext(Dispatchers.IO) {
                CityViewModel.loadRegions(app).flatMap { province -> province.list.orEmpty().map { it.name } }.distinct()
            }
        }
    }
}
