// Stand-in for BaseRecyclerViewAdapterHelper 3.x com.chad.library.adapter.base.viewholder.BaseViewHolder (not served).
package com.chad.library.adapter.base.viewholder

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * A missing id throws NullPointerException here, not IllegalStateException.
     */
    fun <T : View> getView(@IdRes viewId: Int): T = itemView.findViewById<T>(viewId)!!

    fun setText(@IdRes viewId: Int, value: CharSequence?): BaseViewHolder {
        getView<TextView>(viewId).text = value
        return this
    }
}
