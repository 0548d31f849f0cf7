/*
 * Provides one process-wide thread pool, created lazily on first use, that runs background tasks
 * handed to it with execute. The pool is sized from the number of processors. Failures during
 * submission are printed and never rethrown, so callers get no signal when a task is not run.
 */
package app.map.jsbridge;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
    /**
     * The field is volatile so that the double-checked lock in getInstance never lets another
     * thread see a partly built executor.
     */
    public static volatile TaskExecutor instance;
    public ThreadPoolExecutor executor = null;

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    public TaskExecutor() {
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
        this.executor = null;
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // The core size equals the processor count and the maximum is twice that. Because the work
        // queue is unbounded, ThreadPoolExecutor queues tasks rather than adding threads beyond
        // the core size. AbortPolicy therefore only fires once the pool has been shut down.
        this.executor = new ThreadPoolExecutor(availableProcessors, availableProcessors * 2, 10L, TimeUnit.SECONDS, linkedBlockingQueue, new CacheThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
    }

    public final void execute(Runnable runnable) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        if (threadPoolExecutor != null) {
            try {
                threadPoolExecutor.execute(runnable);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
