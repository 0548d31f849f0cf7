// Stand-in for the vendor adapter library's extension com.welsalia.rvadapter3.setNewList (not served).
package com.welsalia.rvadapter3

import com.chad.library.adapter.base.BaseQuickAdapter

/** Replaces the adapter's whole list (a mutable list is kept as it is, so later changes to it show) and refreshes. */
fun <T> BaseQuickAdapter<T, *>.setNewList(list: List<T>?) {
    @Suppress("UNCHECKED_CAST")
    setNewInstance((list as? MutableList<T>) ?: list?.toMutableList())
}
