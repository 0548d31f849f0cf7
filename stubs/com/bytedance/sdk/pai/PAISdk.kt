// Stand-in for the ByteDance PAI AI SDK entry com.bytedance.sdk.pai.PAISdk (not served): init and start do nothing.
package com.bytedance.sdk.pai

import android.content.Context

object PAISdk {
    fun init(context: Context, settingFile: String, config: PAISdkConfig) {}

    fun start(listener: StartListener) {}

    interface StartListener {
        fun onStartComplete(success: Boolean, message: String?)
    }
}
