/*
 * Reads connectivity and telephony facts from system services, and each method gives a fallback
 * (-1 or "") instead of failing when a service is missing.
 */
package app.map.jsbridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

public final class NetworkInfo {
    /** The active network's type, -1 when there is none. */
    public static int getNetType(Context ctx) {
        // The result is a ConnectivityManager type constant such as TYPE_WIFI, or -1 when no
        // network is active.
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }

    public static String getProviderName(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    /**
     * The result is TelephonyManager's network type, or -1 on a device without the telephony
     * service.
     */
    public static int getNetworkClass(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? -1 : tm.getNetworkType();
    }
}
