// Stand-in for the vendor sign-in channel enum com.welsalia.common.data.bean.LoginChannel.
package com.welsalia.common.data.bean

enum class LoginChannel { WECHAT, QQ, HUAWEI }
