// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class u6.d; not served): the app name and version,
// read from the package manager.
package u6;

import android.content.pm.PackageInfo;

public final class d {
    public static String c_3;
    public static String b;

    public static void a() {
        if (c.a == null) {
            return;
        }
        try {
            PackageInfo info = c.a.getPackageManager().getPackageInfo(c.a.getPackageName(), 0);
            c_3 = String.valueOf(c.a.getApplicationInfo().loadLabel(c.a.getPackageManager()));
            b = info.versionName;
        } catch (Exception e) {
            c_3 = c.a.getPackageName();
            b = "";
        }
    }
}
