// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class c6.o1; not served): the engine
// log switches and log calls, to logcat.
package c6;

import android.util.Log;

public final class o1_2 {
    public static int e;

    public static void e(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void g(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void n(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void f(Throwable t) {
        Log.w("TTVideoEngine", t);
    }
}
