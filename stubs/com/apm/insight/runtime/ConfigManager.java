// Stand-in for the APM Insight crash SDK's com.apm.insight.runtime.ConfigManager (not served): fixed
// defaults and no upload server.
package com.apm.insight.runtime;

import android.util.Log;

public class ConfigManager {
    public int getLogcatDumpCount() {
        return 512;
    }

    public int getLogcatLevel() {
        return Log.INFO;
    }

    public String getFileUploadUrl() {
        return "";
    }
}
