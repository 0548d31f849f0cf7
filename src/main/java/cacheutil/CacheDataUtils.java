package cacheutil;

import java.util.Arrays;

/**
 * The dated layout of a cache entry: "$T", ten ASCII digits of the deadline in seconds, "T$",
 * then the payload from byte 14.
 */
public final class CacheDataUtils {
    public static boolean hasDateInfo(byte[] d) {
        if (d == null || d.length < 14 || d[0] != '$' || d[1] != 'T' || d[12] != 'T' || d[13] != '$') {
            return false;
        }
        for (int i = 2; i < 12; i++) {
            if (d[i] < '0' || d[i] > '9') {
                return false;
            }
        }
        return true;
    }

    public static byte[] copyOfRange(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }
}
