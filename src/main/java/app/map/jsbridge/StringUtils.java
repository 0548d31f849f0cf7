/*
 * Formats a millisecond time with a pattern in the US locale and default time zone, and encodes
 * strings as UTF-8.
 */
package app.map.jsbridge;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StringUtils {
    public static String format(long ms, String pattern) {
        // A new formatter on each call keeps threads from sharing one.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(ms));
    }

    public static byte[] encode(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
