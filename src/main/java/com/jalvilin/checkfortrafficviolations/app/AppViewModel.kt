/*
 * Holds user state as LiveData for the whole app, starting logged out and non-VIP, plus a free-use
 * counter kept through SerialDelegate.
 */
package com.jalvilin.checkfortrafficviolations.app

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import serial.SerialDelegate

class AppViewModel(app: Application) : AhzyViewModel(app) {

    val isLoggedInLiveData = MutableLiveData(false)

    val isVipLiveData = MutableLiveData(false)

    val userLiveData = MutableLiveData<User>()

    /**
     * MyApplication.loadAdOption treats the -999 default as the unset marker and replaces it with
     * a configured or default count.
     */
    var leftFreeTime:Int by SerialDelegate(
        -999,
        Int::class.javaObjectType,
        {
            null
        }
    )
}
