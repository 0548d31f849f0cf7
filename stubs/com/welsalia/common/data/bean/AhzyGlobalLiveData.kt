// Stand-in for the vendor framework's com.welsalia.common.data.bean.AhzyGlobalLiveData (the current user).
package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

object AhzyGlobalLiveData {
    @JvmField
    val oAhzyUserLiveData = AhzyUserLiveData()

    class AhzyUserLiveData : MutableLiveData<User?>()
}
