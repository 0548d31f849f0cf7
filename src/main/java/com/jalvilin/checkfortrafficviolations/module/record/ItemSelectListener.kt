/*
 * Clicked position selects a string from dataList and passes it to onSelect; the fragment's popup
 * is then dismissed if present.
 */
package com.jalvilin.checkfortrafficviolations.module.record

import android.view.View
import android.widget.AdapterView

class ItemSelectListener(private val dataList: List<String>, private val onSelect: (v: String) -> Unit,
                         private val fragment: AddRecordFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onSelect(dataList[position])
        fragment.popupWindow?.dismiss()
    }

}
