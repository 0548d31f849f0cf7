// Stand-in for the ByteDance PAI AI SDK configuration com.bytedance.sdk.pai.PAISdkConfig (not served).
package com.bytedance.sdk.pai

class PAISdkConfig private constructor(val privacyController: PrivacyController?) {

    /** What the app allows the SDK to read. */
    abstract class PrivacyController {
        open fun isCanUsePhoneState(): Boolean = true
        open fun isCanUseLocation(): Boolean = true
    }

    class Builder {
        private var privacyController: PrivacyController? = null

        fun privacyController(controller: PrivacyController) = apply { privacyController = controller }

        fun build() = PAISdkConfig(privacyController)
    }
}
