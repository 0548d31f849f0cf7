package com.jalvilin.checkfortrafficviolations.module.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalvilin.checkfortrafficviolations.data.entity.CallBean

/**
 * Dials the phone number of the tapped row, looked up by position.
 */
class CallItemClickListener(private val callFragment: CallFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is a CallBean; any other type throws
        // ClassCastException.
        val phone = (callFragment.adapter.data[position] as CallBean).phone
        callFragment.callPhone(phone)
    }
}
