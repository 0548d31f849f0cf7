// Stand-in for the vendor remote-config reader com.welsalia.common.util.ConfigUtil (no remote config: no values).
package com.welsalia.common.util

object ConfigUtil {
    fun getConfigValue(key: String): String? = null
}
