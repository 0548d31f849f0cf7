// Stand-in for the AMap SDK's report uploader (app.map.jsbridge.UploadClient; AMap is not served):
// there is no report server, so the last report is kept in memory and logged.
package app.map.jsbridge;

import android.util.Log;

public final class UploadClient {
    public static volatile String lastMd5;
    public static volatile byte[] lastBody;
    public static volatile UploadParams lastParams;

    public static void upload(String md5, byte[] body, UploadParams params) {
        lastMd5 = md5;
        lastBody = body;
        lastParams = params;
        Log.i("UploadClient", "report kept locally, purpose " + params.purpose + ", " + body.length + " bytes");
    }
}
