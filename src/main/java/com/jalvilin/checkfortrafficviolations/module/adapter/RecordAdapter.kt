/*
 * Binds each RecordTable row of the violation list into item_record. The delete view is registered
 * as a child-click view, and a tap on a row starts AddRecordFragment with that record as the
 * "recordTable" extra.
 */
package com.jalvilin.checkfortrafficviolations.module.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.database.table.RecordTable
import com.jalvilin.checkfortrafficviolations.module.record.AddRecordFragment
import com.welsalia.base.util.IntentStarter

/**
 * Violation records. The delete view is the child-click view (RecordFragment deletes the row);
 * tapping a row opens the form to edit that record.
 */
class RecordAdapter : BaseQuickAdapter<RecordTable, BaseViewHolder>(R.layout.item_record) {

    init {
        addChildClickViewIds(R.id.tv_delete)
        setOnItemClickListener { _, view, position ->
            IntentStarter(view.context).putExtra("recordTable", getItem(position))
                .startFragment(AddRecordFragment::class.java)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RecordTable) {
        // Empty parts are dropped before car info and brand are joined, so a record with only a
        // brand shows just the brand with no leading space. Place and time are trimmed for the
        // same reason when either is empty.
        holder.setText(R.id.tv_type, item.type)
            .setText(R.id.tv_car_info, listOf(item.carInfo, item.brand).filter { it.isNotEmpty() }.joinToString(" "))
            .setText(R.id.tv_penalty, "扣${item.source}分  罚款${item.money}元")
            .setText(R.id.tv_place_time, "${item.time} ${item.address}".trim())
            .setText(R.id.tv_remark, item.remark)
        val pic = holder.getView<ImageView>(R.id.iv_pic)
        // Only the first non-empty entry of the comma-separated picString is loaded, so
        // ",b.jpg,c.jpg" shows b.jpg.
        val path = item.picString.split(",").firstOrNull { it.isNotEmpty() }
        // The view is hidden when there is no path, so a recycled holder does not show the picture
        // of the row it held before.
        pic.visibility = if (path == null) View.GONE else View.VISIBLE
        if (path != null) Glide.with(pic).load(path).into(pic)
    }
}
