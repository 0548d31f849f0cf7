// Stand-in for the vendor sign-in user store com.welsalia.common.UserManager (nobody signed in).
package com.welsalia.common

import android.content.Context
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User

object UserManager {
    fun getUser(context: Context?): User? = AhzyGlobalLiveData.oAhzyUserLiveData.value

    fun isLoggedIn(context: Context?): Boolean = getUser(context) != null
}
