// Stand-in for the vendor framework's com.welsalia.common.AhzyLibConfig (not served by any registry).
package com.welsalia.common

data class AhzyLibConfig(val debug: Boolean, val appId: Int)
