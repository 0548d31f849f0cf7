/*
 * Ignores the error itself and reports completion with true.
 */
package com.jalvilin.checkfortrafficviolations.module.oil

/** 油价接口失败结果处理器。 */
class OilPriceErrorHandler(
    private val onComplete: (Boolean) -> Unit,
) {

    fun handle(e: Throwable) {
        onComplete(true)
    }
}
