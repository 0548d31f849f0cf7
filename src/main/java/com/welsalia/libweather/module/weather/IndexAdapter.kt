/*
 * Binds each Live of the submitted list to a row of the vertical index list, copying its name,
 * category and advice text straight into three TextViews; rows are diffed by the callback the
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
import com.welsalia.libweather.data.net.response.Live

/** The index list: name, category and advice of each life index. */
class IndexAdapter(diff: DiffUtil.ItemCallback<Live>) :
    ListAdapter<Live, IndexAdapter.Holder>(diff) {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each holder finds its views once; the !! fails holder creation with a
         * NullPointerException when the row layout lacks one of the ids.
         */
        val tvName: TextView = itemView.findViewById(R.id.tvName)!!
        val tvCategory: TextView = itemView.findViewById(R.id.tvCategory)!!
        val tvText: TextView = itemView.findViewById(R.id.tvText)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.lib_weather_item_index, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.tvName.text = item.name
        holder.tvCategory.text = item.category
        holder.tvText.text = item.text
    }
}
