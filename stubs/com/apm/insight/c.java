// Stand-in for the APM Insight crash SDK's log helper com.apm.insight.c (not served): debug log and
// report of a caught exception, both to logcat only.
package com.apm.insight;

import android.util.Log;

public final class c {
    public static void G(String msg) {
        Log.d("ApmInsight", String.valueOf(msg));
    }

    public static void f(String tag, Throwable t) {
        Log.w(tag, t);
    }
}
