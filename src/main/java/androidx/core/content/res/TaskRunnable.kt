/*
 * A Runnable that runs one of three actions on the two objects it was built with, chosen by
 * taskId: delivering a Typeface to a font callback, running a task at background priority with
 * failures logged, or comparing a list's last fully visible position with its adapter's item
 * count. Any taskId other than 0 or 1 takes the list branch. rawTask and taskTarget are cast to
 * the types the chosen branch expects, so a mismatch throws ClassCastException when run is called.
 */
package androidx.core.content.res

import android.graphics.Typeface
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.ttcnpa.utils.CnpaThreadFactory
import paging.PagingHelper

class TaskRunnable(
    @JvmField val taskId: Int,
    @JvmField val rawTask: Any?,
    @JvmField val taskTarget: Any?
) : Runnable {
    override fun run() {
        val target = this.taskTarget
        val task = this.rawTask
        // The id selects which of the bundled tasks this instance runs.
        when (taskId) {
            0 -> {
                val callback = task as ResourcesCompat.FontCallback
                callback.onFontRetrieved(target as Typeface)
            }
            1 -> {
                val r = task as Runnable
                val threadFactory = target as CnpaThreadFactory

                // The priority stays on this thread after the task ends.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
                try {
                    // Catching Throwable means a failing task never escapes run; the error is only
                    // logged.
                    r.run()
                } catch (throwable: Throwable) {
                    // The failure is written to the log under the thread name.
                    android.util.Log.e(threadFactory.threadName, "task failed", throwable)
                }
            }
            else -> {
                val pagingHelper = task as PagingHelper
                val layoutManager = target as LinearLayoutManager

                // Adding one turns the 0-based index into a count: index 9 with 10 items gives 10,
                // equal to itemCount, so the last item is fully shown; with no fully visible item
                // the index is -1, giving 0.
                val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition() + 1
                val itemCount = pagingHelper.listAdapter.getItemCount()
                if (lastCompletelyVisibleItemPosition == itemCount) {
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                }
            }
        }
    }
}
