/*
 * Binds each Day30 of the submitted list to a row with the full date, the day's weather text and
 * its temperature range; items are diffed by the callback the caller passes in.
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

/** Day rows of the list modes: date, weather and the temperature range. */
class DayListAdapter(diff: DiffUtil.ItemCallback<Day30>) :
    ListAdapter<Day30, DayListAdapter.Holder>(diff) {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder; the !! makes holder creation fail at once with a
         * NullPointerException if the row layout lacks an id.
         */
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)!!
        val tvText: TextView = itemView.findViewById(R.id.tvText)!!
        val tvTemp: TextView = itemView.findViewById(R.id.tvTemp)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.lib_weather_item_day_list, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.tvDate.text = item.fxDate
        holder.tvText.text = item.textDay
        // Minimum comes first, e.g. tempMin 12 and tempMax 20 give "12~20°".
        holder.tvTemp.text = "${item.tempMin}~${item.tempMax}°"
    }
}
