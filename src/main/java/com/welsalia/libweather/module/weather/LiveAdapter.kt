/*
 * Binds each (name, category, icon) triple of the submitted list to a cell of the index grid; the
 * caller builds the triples and supplies the diff callback.
 */
package com.welsalia.libweather.module.weather

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvilin.checkfortrafficviolations.R

/** The index grid: (short name, category, icon) of each life index. */
class LiveAdapter(diff: DiffUtil.ItemCallback<Triple<String, String, Int>>) :
    ListAdapter<Triple<String, String, Int>, LiveAdapter.Holder>(diff) {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)!!
        val tvName: TextView = itemView.findViewById(R.id.tvName)!!
        val tvCategory: TextView = itemView.findViewById(R.id.tvCategory)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.lib_weather_item_live, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Destructuring follows Triple order: first is the shown name, second the category, third
        // a drawable resource id.
        val (nameEx, category, iconEx) = getItem(position)
        // The Int goes to setImageResource, so it has to be a drawable resource id of this app.
        holder.ivIcon.setImageResource(iconEx)
        holder.tvName.text = nameEx
        holder.tvCategory.text = category
    }
}
