/*
 * Returns the WebView default user agent, or the http.agent system property when that call throws.
 */
package app.map.jsbridge;

import android.content.Context;
import android.webkit.WebSettings;

public final class UserAgentUtil {
    public static String getUserAgent(Context ctx) {
        try {
            return WebSettings.getDefaultUserAgent(ctx);
        } catch (Throwable t) {
            return System.getProperty("http.agent");
        }
    }
}
