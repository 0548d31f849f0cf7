// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class z6.a; not served): a trace log.
package z6;

import android.util.Log;

public final class a_2 {
    public static void a(String tag) {
        Log.d("DJX", String.valueOf(tag));
    }
}
