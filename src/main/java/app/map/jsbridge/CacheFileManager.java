package app.map.jsbridge;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Counters and usage times of one DiskCache directory, read from the files already there.
 */
public final class CacheFileManager {
    public final File cacheDir;
    public final AtomicLong cacheSize = new AtomicLong();
    public final AtomicInteger cacheCount = new AtomicInteger();
    public final Map<File, Long> lastUsageDates = Collections.synchronizedMap(new HashMap<File, Long>());
    public final int countLimit = 100;
    public final long sizeLimit = 104857600L;

    public CacheFileManager(File dir) {
        this.cacheDir = dir;
        File[] files = dir.listFiles(new CacheFileFilter());
        if (files != null) {
            for (File file : files) {
                cacheSize.addAndGet(file.length());
                cacheCount.addAndGet(1);
                lastUsageDates.put(file, file.lastModified());
            }
        }
    }

    /** Keys hold "/", ":" and "?", so the file is named by the key's MD5. */
    public static String fileNameForKey(String key) {
        return Md5Util.md5(key);
    }
}
