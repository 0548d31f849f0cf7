/*
 * Shows each Question as "answer. question" text, with a highlighted background when selected. A
 * tap moves the selection to that item and reports it to the listener set through
 * setOnSingleSelectListener.
 */
package com.jalvilin.checkfortrafficviolations.module.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.data.entity.Question

/** Options of one quiz question, single select: a tap selects that option only, then reports it. */
class QuestionAdapter : BaseQuickAdapter<Question, BaseViewHolder>(R.layout.item_question) {

    /**
     * Stays null until a listener is set; taps still move the selection but report nothing.
     */
    private var onSingleSelect: ((Question) -> Unit)? = null

    fun setOnSingleSelectListener(listener: (Question) -> Unit) {
        onSingleSelect = listener
    }

    override fun convert(holder: BaseViewHolder, item: Question) {
        val option = holder.getView<TextView>(R.id.tv_option)
        option.text = "${item.answer}. ${item.question}"
        option.setBackgroundColor(if (item.isSelect().get()) Color.parseColor("#D6E8FF") else Color.WHITE)
        holder.itemView.setOnClickListener {
            // Every flag is cleared before the tapped one is set, so at most one stays selected.
            // For example, with A selected, tapping C leaves only C set, and the full redraw
            // recolors both rows before the listener hears of C.
            data.forEach { it.isSelect().set(false) }
            item.isSelect().set(true)
            notifyDataSetChanged()
            onSingleSelect?.invoke(item)
        }
    }
}
