// Stand-in for the vendor adapter library's com.welsalia.rvadapter3.selectadapter.BaseSelect (not served).
package com.welsalia.rvadapter3.selectadapter

import androidx.databinding.ObservableBoolean

interface BaseSelect {
    fun isSelect(): ObservableBoolean
}
