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
import java.util.concurrent.atomic.AtomicLong;

/**
 * One file per key under a directory, with expiry read from the payload and eviction of the least
 * recently used entries by count and size.
 */
public final class DiskCache {
    public final File directory;
    public final String key;
    /**
     * Keyed by absolute path plus the fixed suffix "_104857600_100", so one directory always maps
     * to one instance.
     */
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();
    public CacheFileManager state;

    public static DiskCache getInstance(File file) {
        String str = file.getAbsoluteFile() + "_104857600_100";
        ConcurrentHashMap hashMap = instances;
        DiskCache diskCache = (DiskCache) hashMap.get(str);
        if (diskCache == null) {
            synchronized (DiskCache.class) {
                diskCache = (DiskCache) hashMap.get(str);
                if (diskCache == null) {
                    diskCache = new DiskCache(str, file);
                    hashMap.put(str, diskCache);
                }
            }
        }
        return diskCache;
    }

    public DiskCache(String str, File file) {
        this.key = str;
        this.directory = file;
    }

    /**
     * Deletes only files accepted by CacheFileFilter. Counters are lowered per deleted file. They
     * are zeroed only if every deletion succeeded; otherwise they keep the totals of the files
     * left. An empty or unlistable directory changes nothing.
     */
    public final void clearDirectory() {
        CacheFileManager ensureState = ensureState();
        if (ensureState == null) {
            return;
        }
        CacheFileFilter fileFilter = new CacheFileFilter();
        File[] listFiles = ensureState.cacheDir.listFiles(fileFilter);
        if (listFiles == null || listFiles.length <= 0) {
            return;
        }
        boolean z = true;
        for (File file : listFiles) {
            long length = file.length();
            if (!file.delete()) {
                z = false;
            } else {
                ensureState.cacheSize.addAndGet(-length);
                ensureState.cacheCount.addAndGet(-1);
                ensureState.lastUsageDates.remove(file);
            }
        }
        if (z) {
            ensureState.lastUsageDates.clear();
            ensureState.cacheSize.set(0L);
            ensureState.cacheCount.set(0);
        }
    }

    /**
     * Creates the directory when missing. If the directory vanished and is recreated, the state is
     * rebuilt from scratch. Returns null only if creation fails before any state exists.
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

    /**
     * Missing file gives null. A hit rewrites the file's last-modified time and its usage-map time
     * to now, so reads count as use for eviction. Dated entries return the payload from byte 14
     * on.
     */
    public final byte[] get(String str) {
        CacheFileManager ensureState = ensureState();
        if (ensureState == null) {
            return null;
        }
        File cacheDir = ensureState.cacheDir;
        File file = new File(cacheDir, CacheFileManager.fileNameForKey(str));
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
        byte[] bArr = null;
        if (readable) {
            FileChannel fileChannel = null;
            try {
                fileChannel = new RandomAccessFile(file, "r").getChannel();
                if (fileChannel == null) {
                    bArr = new byte[0];
                } else {
                    ByteBuffer allocate = ByteBuffer.allocate((int) fileChannel.size());
                    while (fileChannel.read(allocate) > 0) {
                    }
                    bArr = allocate.array();
                }
            } catch (IOException e) {
                e.printStackTrace();
                bArr = null;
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
        long j = -1L;
        if (CacheDataUtils.hasDateInfo(bArr)) {
            // Ten characters of seconds. For example, "0000000060" becomes 60000 ms. An
            // unparseable value is treated as having no expiry.
            String str2 = new String(CacheDataUtils.copyOfRange(bArr, 2, 12));
            try {
                j = Long.parseLong(str2) * 1000L;
            } catch (NumberFormatException e) {
                j = -1L;
            }
        }
        boolean expired = j != -1L && System.currentTimeMillis() > j;
        Map<File, Long> map = ensureState.lastUsageDates;
        // An expired entry is deleted and removed from the counters before null is returned.
        if (expired) {
            File expiredFile = new File(cacheDir, CacheFileManager.fileNameForKey(str));
            if (!expiredFile.exists()) {
                expiredFile = null;
            }
            if (expiredFile != null) {
                long length = expiredFile.length();
                if (expiredFile.delete()) {
                    ensureState.cacheSize.addAndGet(-length);
                    ensureState.cacheCount.addAndGet(-1);
                    map.remove(expiredFile);
                }
            }
            return null;
        }
        Long now = System.currentTimeMillis();
        file.setLastModified(now);
        map.put(file, now);
        return CacheDataUtils.hasDateInfo(bArr) ? CacheDataUtils.copyOfRange(bArr, 14, bArr.length) : bArr;
    }

    /**
     * Null data is ignored. Nothing is returned to report a failed write.
     */
    public final void put(String str, byte[] bArr) {
        if (bArr == null) {
            return;
        }
        CacheFileManager ensureState = ensureState();
        if (ensureState == null) {
            return;
        }
        File file = new File(ensureState.cacheDir, CacheFileManager.fileNameForKey(str));
        // Subtract the old file first so that rewriting a key does not count it twice.
        if (file.exists()) {
            ensureState.cacheCount.addAndGet(-1);
            ensureState.cacheSize.addAndGet(-file.length());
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
                // append=false truncates, so the position set below is 0 and the file holds only
                // the new bytes. force(true) flushes content and metadata to the device.
                fileChannel = new FileOutputStream(file, false).getChannel();
                if (fileChannel != null) {
                    fileChannel.position(fileChannel.size());
                    fileChannel.write(ByteBuffer.wrap(bArr));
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
        Long valueOf = System.currentTimeMillis();
        file.setLastModified(valueOf);
        Map<File, Long> map = ensureState.lastUsageDates;
        map.put(file, valueOf);
        ensureState.cacheCount.addAndGet(1);
        ensureState.cacheSize.addAndGet(file.length());
        // Evict the least recently used entries until count and size are within their limits.
        while (ensureState.cacheCount.get() > ensureState.countLimit || ensureState.cacheSize.get() > ensureState.sizeLimit) {
            AtomicLong atomicLong = ensureState.cacheSize;
            long j;
            if (!map.isEmpty()) {
                Long oldest = Long.MAX_VALUE;
                Set<Map.Entry<File, Long>> entrySet = map.entrySet();
                File oldestFile;
                // Guards the scan against concurrent changes to the usage map made through the
                // same lock.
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
                    j = oldestFile.length();
                    // The entry is dropped even when the file is already gone, so the next pass
                    // picks another file.
                    map.remove(oldestFile);
                    if (!oldestFile.delete()) {
                        j = 0L;
                    }
                } else {
                    j = 0L;
                }
            } else {
                j = 0L;
            }
            atomicLong.addAndGet(-j);
            ensureState.cacheCount.addAndGet(-1);
        }
    }

    /**
     * Uses the "st_" prefix so string entries never collide with the "by_" body entries. Decodes
     * with the platform default charset, matching putString.
     */
    public final String getString(String str) {
        byte[] bArr = get("st_".concat(String.valueOf(str)));
        if (bArr == null) {
            return null;
        }
        return new String(bArr);
    }

    /**
     * A null value throws NullPointerException from getBytes().
     */
    public final void putString(String str, String str2) {
        put("st_".concat(String.valueOf(str)), str2.getBytes());
    }

    @Override
    public final String toString() {
        return this.key + "@" + Integer.toHexString(hashCode());
    }
}
