package androidx.activity.result

import com.welsalia.common.module.mine.vip.AhzyVipFragment

class VipResultCallback(val target: Any, val kind: Int) : ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        // Kind 0 forwards to a lambda target. Any other kind needs an observer target and an
        // ActivityResult, or the casts throw.
        when (kind) {
            0 -> (target as (Any?) -> Unit).invoke(result)

            else -> {
                target as AhzyVipFragment.VipResultLauncherLifecycleObserver
                // Any result code is accepted; nothing further is done with the result.
                result as ActivityResult
            }
        }
    }
}
