// Stand-in for the vendor sign-in/VIP library entry com.welsalia.common.AhzyLib (no backend: nobody signed in, not VIP).
package com.welsalia.common

import android.content.Context
import com.welsalia.common.data.bean.User
import com.welsalia.wechatloginpay.WeChatLoginPayPlugin

object AhzyLib {
    var weChatLoginPayPlugin: WeChatLoginPayPlugin? = null
    var config: AhzyLibConfig? = null

    /** No account service: hands on the user already stored (none). */
    suspend fun fetchUserInfo(handler: (User?) -> Unit, b1: Boolean, b2: Boolean) {
        handler(UserManager.getUser(null))
    }

    fun isLoggedIn(context: Context): Boolean = UserManager.isLoggedIn(context)

    /** The VIP check stays in force and answers unpaid. */
    fun isVip(context: Context): Boolean = false
}
