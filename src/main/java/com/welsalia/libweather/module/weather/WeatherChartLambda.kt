/*
 * Rebuilds WeatherFragment's rvDay15 list from a (mode, days) pair. Mode 0 gets a horizontal chart
 * adapter plus a line decoration fed from each day's temperatures. Any other mode gets a vertical
 * list adapter and the decoration is removed.
 */
package com.welsalia.libweather.module.weather

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Point
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.libweather.data.net.response.Day30
import com.welsalia.libweather.widget.LineChartDecoration

class WeatherChartLambda(private val fragment: WeatherFragment) : (Pair<Int, List<Day30>>) -> Unit {
    override fun invoke(pair: Pair<Int, List<Day30>>) {
        val layoutParams = fragment.mViewBinding.rvDay15.layoutParams
        // Reassigning only checks that the params are ConstraintLayout.LayoutParams; any other
        // type throws ClassCastException.
        fragment.mViewBinding.rvDay15.layoutParams = layoutParams as ConstraintLayout.LayoutParams
        fragment.mViewBinding.rvDay15.layoutManager = LinearLayoutManager(fragment.requireContext(), if (pair.first == 0) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false)
        // Mode 0 draws a temperature chart; other modes show a plain list, mode 1 only four days
        fragment.mViewBinding.rvDay15.adapter = if (pair.first == 0) {
            val adapter = DayChartAdapter(ListHelper.getSimpleItemCallback())
            // Decoration 0 is reused if it is a LineChartDecoration; if there is none or it has
            // another type, the call throws and a new decoration is created and attached.
            val decor = kotlin.runCatching {
                fragment.mViewBinding.rvDay15.getItemDecorationAt(0) as LineChartDecoration
            }.getOrElse {
                LineChartDecoration(fragment.mViewBinding.rvDay15).also { fragment.mViewBinding.rvDay15.addItemDecoration(it) }
            }
            decor.points = pair.second.map {
                // Each day becomes Point(min, max): "12" gives 12, and a non-numeric value such as
                // "--" gives 0.
                Point(it.tempMin.toIntOrNull() ?: 0, it.tempMax.toIntOrNull() ?: 0)
            }
            decor.recyclerView.invalidateItemDecorations()
            adapter.submitList(pair.second)
            adapter
        } else {
            val adapter = DayListAdapter(ListHelper.getSimpleItemCallback())
            // If no decoration is attached, the failure is ignored.
            runCatching { fragment.mViewBinding.rvDay15.removeItemDecorationAt(0) }
            adapter.submitList(pair.second.take(if (pair.first == 1) 4 else Int.MAX_VALUE))
            adapter
        }
    }
}
