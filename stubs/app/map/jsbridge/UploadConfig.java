// Stand-in for the AMap SDK's report upload configuration (app.map.jsbridge.UploadConfig; AMap is not served).
package app.map.jsbridge;

import android.content.Context;

public final class UploadConfig {
    public static UploadParams newParams() {
        return new UploadParams();
    }

    public static void apply(Context ctx, UploadParams params, String purpose, int batchSize, int maxSize, String version) {
        params.purpose = purpose;
        params.batchSize = batchSize;
        params.maxSize = maxSize;
        params.version = version;
    }
}
