// Stand-in for the SensorsData analytics auto-track hooks (not served): tracking is dropped.
package com.sensorsdata.analytics.android.autotrack.aop

import android.content.DialogInterface
import android.view.View

object SensorsDataAutoTrackHelper {
    @JvmStatic
    fun trackViewOnClick(view: View?) {}

    @JvmStatic
    fun trackDialog(dialog: DialogInterface?, which: Int) {}
}
