package com.jalvilin.checkfortrafficviolations.module.home.vm

import androidx.lifecycle.MutableLiveData
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseViewModel

/** The 7-day risk page: the same forecast for the line chart and the banded bar chart. */
class WarnVM : MYBaseViewModel() {
    val lineRiskList = MutableLiveData<List<Float>>()
    val barRiskList = MutableLiveData<List<Float>>()

    override fun loadData() {
        val scores = RiskForecast.scores()
        lineRiskList.postValue(scores)
        barRiskList.postValue(scores)
    }
}
