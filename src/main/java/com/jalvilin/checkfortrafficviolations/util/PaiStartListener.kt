package com.jalvilin.checkfortrafficviolations.util

import com.bytedance.sdk.pai.PAISdk
import log.Logger

/** Logs a failed PAI SDK start. */
class PaiStartListener : PAISdk.StartListener {
    override fun onStartComplete(success: Boolean, message: String?) {
        if (!success) Logger.error("AI SDK启动失败: $message")
    }
}
