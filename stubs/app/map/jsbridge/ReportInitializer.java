// Stand-in for the AMap SDK's report upload set-up (app.map.jsbridge.ReportInitializer; AMap is not served).
package app.map.jsbridge;

import android.content.Context;

public final class ReportInitializer {
    public static void init(Context ctx) {
    }
}
