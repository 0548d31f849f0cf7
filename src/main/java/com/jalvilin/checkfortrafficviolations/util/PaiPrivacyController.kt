package com.jalvilin.checkfortrafficviolations.util

import com.bytedance.sdk.pai.PAISdkConfig

/** What the PAI SDK may read: no phone state, no location. */
class PaiPrivacyController : PAISdkConfig.PrivacyController() {
    override fun isCanUsePhoneState(): Boolean = false

    override fun isCanUseLocation(): Boolean = false
}
