// Stand-in for the SDK log helper applog.LogUtil (not served): logcat.
package applog;

import android.util.Log;

public final class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
