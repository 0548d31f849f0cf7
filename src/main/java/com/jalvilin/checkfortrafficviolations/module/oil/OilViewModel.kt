/*
 * Holds the oil page's display strings as LiveData. They start at a default city and "--"
 * placeholders that OilPriceUpdater overwrites. It also offers a strict yyyyMMdd parser for the
 * response dates.
 */
package com.jalvilin.checkfortrafficviolations.module.oil

import androidx.lifecycle.MutableLiveData
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 油价页面 ViewModel。 */
class OilViewModel : MYBaseViewModel() {

    val selectedCity = MutableLiveData("北京")
    val currentPrice = MutableLiveData("--")
    val priceChange = MutableLiveData("--")
    val beforeChangeDate = MutableLiveData("--")
    val nextChangeDate = MutableLiveData("--")
    val daysBetweenChanges = MutableLiveData("--")

    companion object {
        /** 将接口返回的 yyyyMMdd 文本转成日期，兼容空值和脏数据。 */
        fun parseDate(dateText: String?): Date? {
            // With lenient parsing off, out-of-range fields such as month 13 are rejected. Any
            // exception thrown by parse is caught and returned as null.
            return runCatching {
                SimpleDateFormat("yyyyMMdd", Locale.CHINA)
                    .apply { isLenient = false }
                    .parse(dateText.orEmpty())
            }.getOrNull()
        }
    }
}
