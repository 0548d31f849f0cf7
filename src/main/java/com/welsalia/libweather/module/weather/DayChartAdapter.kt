/*
 * Binds each Day30 of the submitted list to one chart column, showing a shortened date and the
 * day's weather text; the list itself and its diffing come from ListAdapter and the callback the
 * caller passes in.
 */
package com.welsalia.libweather.module.weather

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvilin.checkfortrafficviolations.R
import com.welsalia.libweather.data.net.response.Day30

/** Day columns of the chart mode: date and weather on top, the curves are drawn below them. */
class DayChartAdapter(diff: DiffUtil.ItemCallback<Day30>) :
    ListAdapter<Day30, DayChartAdapter.Holder>(diff) {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)!!
        val tvText: TextView = itemView.findViewById(R.id.tvText)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.lib_weather_item_day_chart, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // takeLast(5) keeps only the last five characters, so a yyyy-MM-dd value shows as MM-dd; a
        // string shorter than five characters is shown whole.
        holder.tvDate.text = item.fxDate.takeLast(5)
        holder.tvText.text = item.textDay
    }
}
