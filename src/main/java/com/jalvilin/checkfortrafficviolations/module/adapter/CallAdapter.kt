/*
 * Binds each CallBean into an item_call row, writing its name, phone and phoneContent into the
 * three TextViews with matching ids.
 */
package com.jalvilin.checkfortrafficviolations.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.data.entity.CallBean

/** The hotline rows: name, number and what it is for. */
class CallAdapter : BaseQuickAdapter<CallBean, BaseViewHolder>(R.layout.item_call) {

    /**
     * Runs on every bind, recycled rows included, so all three texts are overwritten each time.
     */
    override fun convert(holder: BaseViewHolder, item: CallBean) {
        holder.setText(R.id.tv_call_name, item.name)
        holder.setText(R.id.tv_call_phone, item.phone)
        holder.setText(R.id.tv_call_content, item.phoneContent)
    }
}
