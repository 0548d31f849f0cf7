// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class u6.c; not served): the application context.
package u6;

import android.content.Context;

public final class c {
    public static Context a;
}
