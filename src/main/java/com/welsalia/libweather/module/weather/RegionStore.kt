package com.welsalia.libweather.module.weather

import android.content.Context
import com.google.gson.Gson
import com.welsalia.libweather.data.bean.Region
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext

/**
 * The weather region the user picked, kept in SharedPreferences "lib_weather_region".
 */
object RegionStore {
    private const val PREFS = "lib_weather_region"
    private const val KEY = "region"

    private val prefs
        get() = GlobalContext.get().get<Context>().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Set once the picker has closed on a leaf. */
    val regionSelected = MutableStateFlow(false)

    val region: MutableStateFlow<Region?> by lazy {
        MutableStateFlow(prefs.getString(KEY, null)?.let {
            runCatching { Gson().fromJson(it, Region::class.java) }.getOrNull()
        })
    }

    /** Stores the region without its children and makes it the current one. */
    fun saveRegion(region: Region) {
        val saved = region.copy(list = null)
        prefs.edit().putString(KEY, Gson().toJson(saved)).apply()
        this.region.value = saved
    }
}
