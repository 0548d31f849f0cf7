// Stand-in for the vendor native-ad helper com.welsalia.common.topon.AhzyNativeAdHelper (no ad is shown).
package com.welsalia.common.topon

import android.app.Activity
import android.view.ViewGroup

class AhzyNativeAdHelper(private val activity: Activity) {
    /** No ad: the container stays empty. */
    fun show(container: ViewGroup) {}
}
