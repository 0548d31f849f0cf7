/*
 * Handles a list item tap by taking the row at that position in callFragment's adapter data and
 * passing its phone to callFragment.callPhone.
 */
package com.jalvilin.checkfortrafficviolations.module.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class CallItemClickListener(private val callFragment: CallFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        callFragment.callPhone(callFragment.adapter.data[position].phone)
    }
}
