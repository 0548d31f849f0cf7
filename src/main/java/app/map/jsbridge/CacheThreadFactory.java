/*
 * Names each thread with a fixed prefix and a counter shared by this factory, starting at 1.
 */
package app.map.jsbridge;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class CacheThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "amap-cache-" + count.incrementAndGet());
    }
}
