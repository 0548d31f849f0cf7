// Stand-in for the vendor WeChat sign-in/pay plugin com.welsalia.wechatloginpay.WeChatLoginPayPlugin (no sign-in, no pay).
package com.welsalia.wechatloginpay

import android.app.Application

class WeChatLoginPayPlugin {
    fun init(application: Application) {}
}
