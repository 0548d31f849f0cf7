package com.jalvilin.checkfortrafficviolations.module.home.vm

import androidx.lifecycle.MutableLiveData
import com.jalvilin.checkfortrafficviolations.app.MyApplication
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseViewModel
import java.util.Calendar

/**
 * The home dashboard (and the monthly report): points, safety percentage, record count and fines,
 * the newest record, the level, the city and the 7-day chart. LoadHomeDataBlock fills the figures.
 */
class HomeVM : MYBaseViewModel() {
    val source = MutableLiveData(0)
    val percentage = MutableLiveData(0)
    val count = MutableLiveData(0)
    val percentageDesc = MutableLiveData("")
    val desc = MutableLiveData("")
    val myLevel = MutableLiveData("")
    val currentCity = MutableLiveData("")
    val money = MutableLiveData("0")
    val chartData = MutableLiveData<List<Float>>()
    val level = MutableLiveData<Int>()
    val levelProgress = MutableLiveData<Int>()

    /** Read by the binding only on its first pass, so both are set here. */
    val month = Calendar.getInstance().get(Calendar.MONTH) + 1
    val dayLabels: ArrayList<String> = RiskForecast.labels()

    /** Shows the city of the ad code (only the default "110000" is known here) and hands it to callback. */
    fun loadByAdCode(adCode: String, callback: (String) -> Unit) {
        val location = MyApplication.defaultLocation
        val name = if (adCode == location.cityCode) location.cityName else adCode
        currentCity.value = name
        callback(name)
    }
}
