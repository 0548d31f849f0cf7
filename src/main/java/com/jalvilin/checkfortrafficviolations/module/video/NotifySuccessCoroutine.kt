package com.jalvilin.checkfortrafficviolations.module.video

import kotlinx.coroutines.CoroutineScope

/**
 * Adapts a plain callback to the onSuccess signature. Both arguments are ignored.
 */
class NotifySuccessCoroutine(private val success: () -> Unit) : suspend (CoroutineScope, Unit) -> Unit {

    override suspend fun invoke(p1: CoroutineScope, p2: Unit) {
        success()
    }
}
