package com.jalvilin.checkfortrafficviolations.module.oil

import com.jalvilin.checkfortrafficviolations.net.OilServiceProvider

/** 今日油价远程请求执行器。 */
class TodayOilFetcher(
    private val viewModel: OilViewModel,
) {

    /** 按当前选择的城市请求今日油价。 */
    suspend fun fetch() = OilServiceProvider()
        .getApiService()
        .getTodayOil(viewModel.selectedCity.value.orEmpty())
}
