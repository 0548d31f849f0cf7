// Stand-in for the APM Insight crash SDK's global holder com.apm.insight.g (APK name g_2; not
// served): only the runtime configuration is read.
package com.apm.insight;

import com.apm.insight.runtime.ConfigManager;

public final class g_2 {
    public static ConfigManager g = new ConfigManager();
}
