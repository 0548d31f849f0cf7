// Stand-in for the vendor framework's com.welsalia.base.widget.WidgetConfig (not served by any registry).
package com.welsalia.base.widget

/** Page-wide look: read by ContainerActivity (up-indicator icon, status-bar colour). */
object WidgetConfig {
    var defaultToolbarIcon = 0
    var statusBarColor = 0

    fun init(block: WidgetConfig.() -> Unit) = block()
}
