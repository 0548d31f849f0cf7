package com.jalvilin.checkfortrafficviolations.module.home.vm

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * Error block of the home load: the failure is logged and the shown values stay as they are.
 */
class HomeDataErrorBlock(private val vm: HomeVM) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, throwable: Throwable) {
        Log.e("HomeVM", "load failed", throwable)
    }
}
