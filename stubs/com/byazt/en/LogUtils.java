// Stand-in for the SDK log helper com.byazt.en.LogUtils (not served): logcat.
package com.byazt.en;

import android.util.Log;

public final class LogUtils {
    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
