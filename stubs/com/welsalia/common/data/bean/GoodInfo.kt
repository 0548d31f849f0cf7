// Stand-in for the vendor billing bean com.welsalia.common.data.bean.GoodInfo.
package com.welsalia.common.data.bean

data class GoodInfo(val name: String?, val realPrice: Double)
