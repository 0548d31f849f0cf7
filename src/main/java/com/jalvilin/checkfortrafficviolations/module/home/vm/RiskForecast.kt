package com.jalvilin.checkfortrafficviolations.module.home.vm

import com.jalvilin.checkfortrafficviolations.app.MyApplication
import java.util.Calendar

/**
 * The 7-day risk forecast shared by the home chart and the warn page: a safety score (0-100, high =
 * low risk) per day from today, taken from the stored safety percentage, lower on Friday (-10) and
 * at the weekend (-15), when traffic is heavier.
 */
object RiskForecast {
    private const val DAYS = 7
    private val WEEK_NAMES = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    fun scores(): List<Float> {
        val base = MyApplication.settings.percentage.coerceIn(0, 100)
        return days().map { day ->
            val penalty = when (day.get(Calendar.DAY_OF_WEEK)) {
                Calendar.FRIDAY -> 10
                Calendar.SATURDAY, Calendar.SUNDAY -> 15
                else -> 0
            }
            (base - penalty).coerceIn(0, 100).toFloat()
        }
    }

    /** "今天", "明天", then the weekday names of the following days. */
    fun labels(): ArrayList<String> {
        val labels = ArrayList<String>()
        days().forEachIndexed { i, day ->
            labels.add(
                when (i) {
                    0 -> "今天"
                    1 -> "明天"
                    else -> WEEK_NAMES[day.get(Calendar.DAY_OF_WEEK) - 1]
                }
            )
        }
        return labels
    }

    private fun days(): List<Calendar> = (0 until DAYS).map { i ->
        Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, i) }
    }
}
