/*
 * Fills each item_level row from a LevelBean. It looks up the picture by resource name and builds
 * the label from the level number and DefaultsUtil.levelName.
 */
package com.jalvilin.checkfortrafficviolations.module.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.data.entity.LevelBean
import com.jalvilin.checkfortrafficviolations.util.DefaultsUtil

/** The level rows: picture, "Lv.N" and name; the user's current level is highlighted. */
class LevelAdapter : BaseQuickAdapter<LevelBean, BaseViewHolder>(R.layout.item_level) {

    override fun convert(holder: BaseViewHolder, item: LevelBean) {
        val res = context.resources
        holder.getView<ImageView>(R.id.iv_level)
            .setImageResource(res.getIdentifier(item.picName, "drawable", context.packageName))
        // For example, level 3 gives "Lv.3 " followed by levelName(3). The current level also gets
        // the suffix literal.
        val name = "Lv.${item.level} ${DefaultsUtil.levelName(item.level)}"
        holder.setText(R.id.tv_level, if (item.isLevel) "$name（当前等级）" else name)
        // Both branches set a color, so a recycled row loses the highlight when its new item is
        // not the current level.
        holder.itemView.setBackgroundColor(if (item.isLevel) Color.parseColor("#D6E8FF") else Color.WHITE)
    }
}
