/*
 * Generic over the item type: the label lambda supplies each row's text and diffing uses
 * ListHelper's simple item callback, so callers pass only a labeller and a click listener.
 */
package com.welsalia.libweather.module.weather

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvilin.checkfortrafficviolations.R
import com.welsalia.base.arch.list.ListHelper
import listener.OnItemChildClickListener

/**
 * One-line rows of names; a tap on the name goes to the listener with the row's item.
 */
class RegionAdapter<T : Any>(
    private val label: (T) -> String,
    private val listener: OnItemChildClickListener,
) : ListAdapter<T, RegionAdapter.Holder>(ListHelper.getSimpleItemCallback<T>()) {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.lib_weather_item_region, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.tvName.text = label(item)
        // The click sends the whole row view, the tapped tvName and the item captured at this
        // bind; each rebind replaces the listener, so a reused holder reports its newest item.
        holder.tvName.setOnClickListener { listener.onItemChildClick(holder.itemView, it, item) }
    }
}
