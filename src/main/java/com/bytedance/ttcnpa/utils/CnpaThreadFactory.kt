/*
 * Hands out threads that all share the fixed name in threadName, each running the task wrapped in
 * a TaskRunnable along with this factory.
 */
package com.bytedance.ttcnpa.utils

import androidx.core.content.res.TaskRunnable

import java.util.concurrent.ThreadFactory

class CnpaThreadFactory : ThreadFactory {

    @JvmField
    val threadName = "TTCNPA-IO"

    override fun newThread(r: Runnable): Thread {
        return Thread(TaskRunnable(1, r, this), threadName)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
