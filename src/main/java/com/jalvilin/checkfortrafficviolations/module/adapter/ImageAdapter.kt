package com.jalvilin.checkfortrafficviolations.module.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.data.entity.ImageBean

/**
 * Pictures of the record form. The isDefault item is the "add" cell, the only child-click view
 * (AddRecordFragment opens the picker on a child click); other items show their path.
 */
class ImageAdapter : BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.item_image) {

    init {
        addChildClickViewIds(R.id.iv_add)
    }

    override fun convert(holder: BaseViewHolder, item: ImageBean) {
        holder.getView<View>(R.id.iv_add).visibility = if (item.isDefault) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.iv_delete).visibility = View.GONE
        val image = holder.getView<ImageView>(R.id.iv_image)
        if (item.isDefault || item.path.isEmpty()) {
            image.setImageDrawable(null)
        } else {
            Glide.with(image).load(item.path).into(image)
        }
    }
}
