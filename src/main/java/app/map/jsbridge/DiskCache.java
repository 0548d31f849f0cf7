/*
 * Keeps byte arrays as files in one directory, one file per key, and counts their number and total
 * size so that older entries can be evicted. getInstance hands out one DiskCache per directory.
 * Each operation first calls ensureState, which lazily builds the CacheFileManager that holds the
 * directory, the counters, the limits and the last-use map. get and put share that manager: put
 * adds to the counters and then evicts, get refreshes use times and drops expired entries, and
 * clearDirectory empties everything. The string methods add a key prefix and convert to and from
 * bytes.
 */
package app.map.jsbridge;

import cacheutil.CacheDataUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DiskCache {
    public final File directory;
    public final String key;
    /**
     * Maps each derived key from getInstance to its single DiskCache. It is a raw map, so values
     * are cast back on read.
     */
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();
    public CacheFileManager state;

    /**
     * The key is the absolute path plus a fixed suffix, so two File objects naming the same
     * directory get the same instance. The unlocked lookup serves the common case. The second
     * lookup under the class lock stops two racing callers from each creating and storing an
     * instance.
     */
    public static DiskCache getInstance(File file) {
        String key = file.getAbsoluteFile() + "_104857600_100";
        DiskCache diskCache = (DiskCache) instances.get(key);
        if (diskCache == null) {
            synchronized (DiskCache.class) {
                diskCache = (DiskCache) instances.get(key);
                if (diskCache == null) {
                    diskCache = new DiskCache(key, file);
                    instances.put(key, diskCache);
                }
            }
        }
        return diskCache;
    }

    public DiskCache(String key, File directory) {
        this.key = key;
        this.directory = directory;
    }

    /**
     * Only files accepted by CacheFileFilter are deleted. Each file's length is read before
     * deleting it, because the length cannot be read once the file is gone.
     */
    public final void clearDirectory() {
        CacheFileManager manager = ensureState();
        if (manager == null) {
            return;
        }
        File[] files = manager.cacheDir.listFiles(new CacheFileFilter());
        if (files == null || files.length <= 0) {
            return;
        }
        boolean allDeleted = true;
        for (File file : files) {
            long length = file.length();
            if (!file.delete()) {
                allDeleted = false;
            } else {
                manager.cacheSize.addAndGet(-length);
                manager.cacheCount.addAndGet(-1);
                manager.lastUsageDates.remove(file);
            }
        }
        // When every listed file was deleted, the counters are reset to zero and the whole use map
        // is cleared. This also drops any map entries or counts that the per-file decrements did
        // not reach.
        if (allDeleted) {
            manager.lastUsageDates.clear();
            manager.cacheSize.set(0L);
            manager.cacheCount.set(0);
        }
    }

    /**
     * If the directory exists, the manager is built only once. If the directory is missing and
     * mkdirs succeeds, a fresh manager replaces any earlier one, because the old counters would no
     * longer match the recreated directory. If mkdirs fails, the previous state is returned, and
     * that can be null, which makes callers return early.
     */
    public final CacheFileManager ensureState() {
        File file = this.directory;
        if (file.exists()) {
            if (this.state == null) {
                this.state = new CacheFileManager(file);
            }
        } else if (file.mkdirs()) {
            this.state = new CacheFileManager(file);
        } else {
            file.getAbsolutePath();
        }
        return this.state;
    }

    public final byte[] get(String key) {
        CacheFileManager manager = ensureState();
        if (manager == null) {
            return null;
        }
        File cacheDir = manager.cacheDir;
        File file = new File(cacheDir, CacheFileManager.fileNameForKey(key));
        if (!file.exists()) {
            file = null;
        }
        if (file == null) {
            return null;
        }
        boolean readable = file.exists();
        if (!readable) {
            String absolutePath = file.getAbsolutePath();
            boolean blank = true;
            if (absolutePath != null) {
                int length = absolutePath.length();
                for (int i = 0; i < length; i++) {
                    if (!Character.isWhitespace(absolutePath.charAt(i))) {
                        blank = false;
                        break;
                    }
                }
            }
            readable = !blank && new File(absolutePath).exists();
        }
        byte[] data = null;
        if (readable) {
            FileChannel fileChannel = null;
            try {
                // The file is read whole into a heap buffer sized from the channel, and the loop
                // repeats until read reports no more bytes. The int cast limits this to files that
                // fit in an int.
                fileChannel = new RandomAccessFile(file, "r").getChannel();
                if (fileChannel == null) {
                    data = new byte[0];
                } else {
                    ByteBuffer buffer = ByteBuffer.allocate((int) fileChannel.size());
                    while (fileChannel.read(buffer) > 0) {
                    }
                    data = buffer.array();
                }
            } catch (IOException e) {
                e.printStackTrace();
                data = null;
            } finally {
                if (fileChannel != null) {
                    try {
                        fileChannel.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
        // Entries with an expiry keep the deadline (in seconds) in bytes 2..12 and the payload from byte 14.
        long deadline = -1L;
        if (CacheDataUtils.hasDateInfo(data)) {
            // For example, if these ten bytes are the text "0000000500", the deadline is 500000 ms
            // after the epoch, and any later current time counts as expired. Text that is not a
            // number leaves the deadline at -1, which means the entry never expires.
            String seconds = new String(CacheDataUtils.copyOfRange(data, 2, 12));
            try {
                deadline = Long.parseLong(seconds) * 1000L;
            } catch (NumberFormatException e) {
                deadline = -1L;
            }
        }
        boolean expired = deadline != -1L && System.currentTimeMillis() > deadline;
        Map<File, Long> map = manager.lastUsageDates;
        // An expired file is deleted and its size and count are taken off the counters, so a later
        // put does not count it twice. The caller gets null, just as for a missing key.
        if (expired) {
            File expiredFile = new File(cacheDir, CacheFileManager.fileNameForKey(key));
            if (!expiredFile.exists()) {
                expiredFile = null;
            }
            if (expiredFile != null) {
                long length = expiredFile.length();
                if (expiredFile.delete()) {
                    manager.cacheSize.addAndGet(-length);
                    manager.cacheCount.addAndGet(-1);
                    map.remove(expiredFile);
                }
            }
            return null;
        }
        // A hit refreshes both the file's modified time and the in-memory use time, so the
        // eviction loop in put treats this entry as recently used.
        Long now = System.currentTimeMillis();
        file.setLastModified(now);
        map.put(file, now);
        return CacheDataUtils.hasDateInfo(data) ? CacheDataUtils.copyOfRange(data, 14, data.length) : data;
    }

    /**
     * A null data array is ignored. A null manager, caused by a directory that cannot be created,
     * makes the call a no-op.
     */
    public final void put(String key, byte[] data) {
        if (data == null) {
            return;
        }
        CacheFileManager manager = ensureState();
        if (manager == null) {
            return;
        }
        File file = new File(manager.cacheDir, CacheFileManager.fileNameForKey(key));
        // An existing file's count and size are taken off before it is rewritten. This balances
        // the count and size that are added back after the write, so replacing a key does not grow
        // the totals.
        if (file.exists()) {
            manager.cacheCount.addAndGet(-1);
            manager.cacheSize.addAndGet(-file.length());
        }
        boolean created;
        if (file.exists()) {
            created = file.isFile();
        } else {
            File parentFile = file.getParentFile();
            if (parentFile != null && (parentFile.exists() ? parentFile.isDirectory() : parentFile.mkdirs())) {
                try {
                    created = file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    created = false;
                }
            } else {
                created = false;
            }
        }
        if (!created) {
            Objects.toString(file);
            return;
        } else {
            FileChannel fileChannel = null;
            try {
                // Opening with append set to false truncates the file, so size() is 0 and the data
                // is written from the start. force(true) pushes both the content and the metadata
                // to the storage device before the length is read below.
                fileChannel = new FileOutputStream(file, false).getChannel();
                if (fileChannel != null) {
                    fileChannel.position(fileChannel.size());
                    fileChannel.write(ByteBuffer.wrap(data));
                    fileChannel.force(true);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fileChannel != null) {
                    try {
                        fileChannel.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
        Long now = System.currentTimeMillis();
        file.setLastModified(now);
        Map<File, Long> map = manager.lastUsageDates;
        map.put(file, now);
        manager.cacheCount.addAndGet(1);
        manager.cacheSize.addAndGet(file.length());
        // Evict the least recently used entries until count and size are within their limits.
        while (manager.cacheCount.get() > manager.countLimit || manager.cacheSize.get() > manager.sizeLimit) {
            long freed;
            if (!map.isEmpty()) {
                Long oldest = Long.MAX_VALUE;
                Set<Map.Entry<File, Long>> entrySet = map.entrySet();
                File oldestFile;
                // The search walks the map while holding the map's own lock, so a concurrent put
                // or remove on it cannot change it in the middle of the scan.
                synchronized (map) {
                    oldestFile = null;
                    for (Map.Entry<File, Long> entry : entrySet) {
                        Long value = entry.getValue();
                        if (value < oldest) {
                            oldestFile = entry.getKey();
                            oldest = value;
                        }
                    }
                }
                if (oldestFile != null) {
                    freed = oldestFile.length();
                    // The entry is dropped even when the file is already gone, so the next pass
                    // picks another file.
                    map.remove(oldestFile);
                    if (!oldestFile.delete()) {
                        freed = 0L;
                    }
                } else {
                    freed = 0L;
                }
            } else {
                freed = 0L;
            }
            manager.cacheSize.addAndGet(-freed);
            manager.cacheCount.addAndGet(-1);
        }
    }

    /**
     * The "st_" prefix keeps string entries apart from entries stored under other prefixes, such
     * as "by_". The bytes are decoded with the platform default charset, the same one putString
     * encodes with.
     */
    public final String getString(String key) {
        byte[] data = get("st_".concat(String.valueOf(key)));
        if (data == null) {
            return null;
        }
        return new String(data);
    }

    /**
     * A null value throws NullPointerException, while a null key becomes the text "null" in the
     * stored key.
     */
    public final void putString(String key, String value) {
        put("st_".concat(String.valueOf(key)), value.getBytes());
    }

    @Override
    public final String toString() {
        // Shows the derived cache key together with the object's hash in hex.
        return this.key + "@" + Integer.toHexString(hashCode());
    }
}
