// Stand-in for the vendor VIP purchase view model com.welsalia.common.module.mine.vip.AhzyVipViewModel (billing answers unpaid).
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {
    val selectedGood = MutableLiveData<GoodInfoWrap?>()
}
