// Stand-in for the AMap SDK's key refresh task (app.map.jsbridge.ReportTask; AMap is not served):
// there is no key server, so a run only asks the loader and stores what it gives.
package app.map.jsbridge;

import android.content.Context;

public final class ReportTask implements Runnable {
    public final Context context;
    public final CacheStore cache;
    public final String purpose;

    public ReportTask(Context ctx, CacheStore cache, String purpose) {
        this.context = ctx;
        this.cache = cache;
        this.purpose = purpose;
    }

    @Override
    public void run() {
        if (cache instanceof TimedCache) {
            TimedCache timed = (TimedCache) cache;
            String value = timed.loader.load(timed.name);
            if (value != null) {
                timed.put(timed.name, value);
            }
        }
    }
}
