// Stand-in for the vendor app-update step com.welsalia.common.module.mine.AppUpdateBlock (no update service: does nothing).
package com.welsalia.common.module.mine

import kotlinx.coroutines.CoroutineScope

class AppUpdateBlock(private val fragment: AhzyMineFragment<*, *>, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
