// Stand-in for the vendor "Mine" view model com.welsalia.common.module.mine.AhzyMineViewModel (no update service).
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {
    /** No update service: never true. */
    val hasNewVersion = MutableLiveData(false)
}
