// Stand-in for the SensorsData analytics API (not served): tracking is dropped.
package com.sensorsdata.analytics.android.sdk

import android.view.View
import org.json.JSONObject

class SensorsDataAPI private constructor() {
    fun setViewProperties(view: View?, properties: JSONObject?) {}

    companion object {
        private val instance = SensorsDataAPI()

        @JvmStatic
        fun sharedInstance(): SensorsDataAPI = instance
    }
}
