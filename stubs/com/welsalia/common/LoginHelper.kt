// Stand-in for the vendor sign-in helper com.welsalia.common.LoginHelper.
package com.welsalia.common

import android.content.Context

object LoginHelper {
    fun isLoggedIn(context: Context): Boolean = UserManager.isLoggedIn(context)
}
