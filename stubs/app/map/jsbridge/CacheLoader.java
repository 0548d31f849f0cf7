// Stand-in for the AMap SDK's key loader (app.map.jsbridge.CacheLoader; AMap is not served): no key
// server, so nothing is loaded.
package app.map.jsbridge;

import android.content.Context;

public class CacheLoader {
    public final Context context;

    public CacheLoader(Context ctx) {
        this.context = ctx;
    }

    public String load(String name) {
        return null;
    }
}
