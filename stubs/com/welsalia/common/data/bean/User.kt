// Stand-in for the vendor sign-in user bean com.welsalia.common.data.bean.User.
package com.welsalia.common.data.bean

data class User(val id: Long = 0, val nickName: String? = null, val avatarUrl: String? = null)
