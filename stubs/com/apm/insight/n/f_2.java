// Stand-in for the APM Insight crash SDK's file uploader com.apm.insight.n.f (APK name f_2; not
// served): there is no upload server, so the files are only logged.
package com.apm.insight.n;

import android.util.Log;

import java.io.File;

public final class f_2 {
    public static void h(String url, String crashId, File[] files) {
        Log.i("ApmInsight", "upload skipped (no server): " + crashId + ", " + (files == null ? 0 : files.length) + " files");
    }
}
