// Stand-in for the vendor billing beans com.welsalia.common.data.bean.GoodInfoWrap / GoodInfo.
package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

data class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean)
