// Stand-in for the vendor WeChat sign-in page com.welsalia.common.module.wechatlogin.WeChatLoginActivity (no sign-in).
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** Shows one line and closes with RESULT_CANCELED: sign-in is not available. */
class WeChatLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "登录暂不可用" })
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
