/*
 * Suspending wrapper that runs success on the calling coroutine.
 */
package com.jalvilin.checkfortrafficviolations.module.record.vm

suspend fun successCallback(success: () -> Unit) {
    success.invoke()
}
