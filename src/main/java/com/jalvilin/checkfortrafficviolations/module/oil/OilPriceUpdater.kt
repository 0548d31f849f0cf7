/*
 * Turns a successful oil-price response into display strings on OilViewModel, then calls
 * onComplete(false). A response without p0 calls onComplete(true) instead and leaves the ViewModel
 * untouched. Blank or unparsable fields become "--", while a blank province keeps the current
 * city.
 */
package com.jalvilin.checkfortrafficviolations.module.oil

import com.jalvilin.checkfortrafficviolations.data.entity.OilPriceResponse
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/** 接口成功响应到 ViewModel 的业务转换、格式化和计算操作。 */
class OilPriceUpdater(
    private val viewModel: OilViewModel,
    private val onComplete: (Boolean) -> Unit,
) {

    fun update(response: OilPriceResponse) {
        val todayOil = response.toOilPrice()
        if (todayOil.p0 == null) {
            onComplete(true)
            return
        }

        viewModel.selectedCity.value = todayOil.prov?.takeIf { it.isNotBlank() }
            ?: viewModel.selectedCity.value
        viewModel.currentPrice.value = todayOil.p0?.price
            ?.takeIf { it.isNotBlank() }
            ?.let { "$it 元/升" }
            ?: "--"
        viewModel.priceChange.value = todayOil.p0?.change_before_price
            ?.takeIf { it.isNotBlank() }
            ?.let { "$it 元/升" }
            ?: "--"

        // 接口返回 yyyyMMdd 文本，界面统一展示为易读的月日日期。
        viewModel.beforeChangeDate.value = OilViewModel.parseDate(todayOil.before_change_time)
            ?.let { SimpleDateFormat("MM月dd日", Locale.CHINA).format(it) } ?: "--"
        viewModel.nextChangeDate.value = OilViewModel.parseDate(todayOil.next_change_time)
            ?.let { SimpleDateFormat("MM月dd日", Locale.CHINA).format(it) } ?: "--"

        // 两次调价之间的间隔天数，不小于 0。
        val beforeDate = OilViewModel.parseDate(todayOil.before_change_time)
        val nextDate = OilViewModel.parseDate(todayOil.next_change_time)
        viewModel.daysBetweenChanges.value = if (beforeDate == null || nextDate == null) {
            "--"
        } else {
            // toDays truncates, so dates fourteen days apart give "14天". A next date earlier than
            // the before date gives a negative difference, which coerceAtLeast clamps to 0.
            val diff = nextDate.time - beforeDate.time
            "${TimeUnit.MILLISECONDS.toDays(diff).coerceAtLeast(0)}天"
        }
        onComplete(false)
    }
}
