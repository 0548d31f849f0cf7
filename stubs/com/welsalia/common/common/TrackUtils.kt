// Stand-in for the vendor analytics helper com.welsalia.common.common.TrackUtils (tracking dropped).
package com.welsalia.common.common

import android.view.View

object TrackUtils {
    fun trackClick(view: View, name: String) {}

    fun setElementContent(view: View, content: String) {}
}
