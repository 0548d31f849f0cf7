/*
 * Logs under the JsBridge tag and compares dotted version strings numerically, one part at a time.
 */
package app.map.jsbridge;

import android.util.Log;

public final class VersionUtils {
    public static void log(String msg) {
        Log.i("JsBridge", msg);
    }

    /**
     * Dotted numeric compare; missing or unparseable parts count as 0 and null sorts lowest.
     */
    public static int compareVersions(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        // Loops to the longer length so missing parts read as 0: "1.2" against "1.2.0" ends at 0,
        // and "1.10" beats "1.9" since 10 > 9 as numbers.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int diff = Long.compare(part(pa, i), part(pb, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        try {
            return i < parts.length ? Long.parseLong(parts[i].trim()) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
