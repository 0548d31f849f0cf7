/*
 * Loads weather for the current region and exposes it as LiveData: each non-null region from
 * RegionStore triggers a load of hourly, daily and index data, and days merges the loaded days
 * with the chosen display mode. The fragment writes dayMode and observes the other fields.
 */
package com.welsalia.libweather.module.weather

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvilin.checkfortrafficviolations.data.entity.Hour24
import com.welsalia.libweather.data.net.WeatherApi
import com.welsalia.libweather.data.net.response.Day30
import com.welsalia.libweather.data.net.response.Live
import com.welsalia.libweather.data.net.response.WeatherIndex
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Weather of the current region: loads again whenever the region changes.
 */
class WeatherViewModel : ViewModel() {

    val hourly = MutableLiveData<List<Hour24>>()
    val index = MutableLiveData<WeatherIndex?>()
    val lives = MutableLiveData<List<Live>>()

    /** 0 chart, 1 the first four days, 2 all days. */
    val dayMode = MutableLiveData(0)
    private val dayList = MutableLiveData<List<Day30>>()

    /** (mode, days); emits only once days have been loaded. */
    val days = MediatorLiveData<Pair<Int, List<Day30>>>().apply {
        // A null dayMode counts as 0; every change of either source re-emits the pair, so choosing
        // mode 2 before days arrive emits nothing until the list lands, then (2, list).
        val update = { dayList.value?.let { value = (dayMode.value ?: 0) to it } }
        addSource(dayMode) { update() }
        addSource(dayList) { update() }
    }

    init {
        viewModelScope.launch {
            // collectLatest cancels a running load when the region changes; a region with a null
            // code loads nothing.
            RegionStore.region.filterNotNull().collectLatest { region -> region.code?.let { load(it) } }
        }
    }

    private suspend fun load(code: String) {
        val api = WeatherApi.instance
        // The three requests run one after another; a failure is only logged, that field keeps its
        // previous value and the later requests still run.
        runCatching { hourly.value = api.hourly(code).hourly.orEmpty() }
            .onFailure { Log.w(TAG, "hourly weather of $code failed", it) }
        runCatching { dayList.value = api.daily(code).daily.orEmpty() }
            .onFailure { Log.w(TAG, "daily weather of $code failed", it) }
        runCatching {
            val result = api.indices(code)
            index.value = result
            lives.value = result.list.orEmpty()
        }.onFailure { Log.w(TAG, "weather indices of $code failed", it) }
    }

    private companion object {
        const val TAG = "WeatherViewModel"
    }
}
