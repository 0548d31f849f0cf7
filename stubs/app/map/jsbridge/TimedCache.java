// Stand-in for the AMap SDK's timed key cache (app.map.jsbridge.TimedCache; AMap is not served): an
// in-memory map whose entries expire after ttlMs.
package app.map.jsbridge;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class TimedCache implements CacheStore {
    public final int ttlMs;
    public final String name;
    public final CacheLoader loader;
    private final Map<String, String> values = new HashMap<>();
    private final Map<String, Long> times = new HashMap<>();

    public TimedCache(Context ctx, int ttlMs, String name, CacheLoader loader) {
        this.ttlMs = ttlMs;
        this.name = name;
        this.loader = loader;
    }

    @Override
    public synchronized String get(String key) {
        Long time = times.get(key);
        if (time == null || System.currentTimeMillis() - time > ttlMs) {
            values.remove(key);
            times.remove(key);
            return null;
        }
        return values.get(key);
    }

    @Override
    public synchronized void put(String key, String value) {
        values.put(key, value);
        times.put(key, System.currentTimeMillis());
    }
}
