/*
 * Turns a plain callback into the success step of execute, ignoring the coroutine scope and the
 * Unit result.
 */
package com.jalvilin.checkfortrafficviolations.module.video

import kotlinx.coroutines.CoroutineScope

class NotifySuccessCoroutine(private val success: () -> Unit) : suspend (CoroutineScope, Unit) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        success()
    }
}
