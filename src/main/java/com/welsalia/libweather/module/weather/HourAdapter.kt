/*
 * Binds each Hour24 of the submitted list to a column of the horizontal hour strip, formatting its
 * time and temperature; diffing uses the callback the caller passes in.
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
import com.jalvilin.checkfortrafficviolations.data.entity.Hour24
import java.text.SimpleDateFormat
import java.util.Locale

/** The 24-hour strip: time, temperature and weather text of each hour. */
class HourAdapter(diff: DiffUtil.ItemCallback<Hour24>) :
    ListAdapter<Hour24, HourAdapter.Holder>(diff) {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)!!
        val tvTemp: TextView = itemView.findViewById(R.id.tvTemp)!!
        val tvText: TextView = itemView.findViewById(R.id.tvText)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.lib_weather_item_hour, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // A SimpleDateFormat is built on each bind and prints a 24-hour clock in the default
        // locale and time zone; DateFormat.format takes only a Date or a Number, and anything else
        // throws IllegalArgumentException.
        holder.tvTime.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(item.fxTime)
        holder.tvTemp.text = "${item.temp}°"
        holder.tvText.text = item.text
    }
}
