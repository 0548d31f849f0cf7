package app.map.jsbridge;

import java.nio.charset.StandardCharsets;

public final class Md5Util {
    /** Lower-case hex MD5 of the UTF-8 bytes; null gives null. */
    public static String md5(String s) {
        if (s == null) {
            return null;
        }
        return app.helper.CommonUtils.md5Hex(s.getBytes(StandardCharsets.UTF_8), false);
    }
}
