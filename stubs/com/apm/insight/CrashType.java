// Stand-in for the APM Insight crash SDK's com.apm.insight.CrashType (not served).
package com.apm.insight;

public enum CrashType {
    JAVA, NATIVE, ANR, LAUNCH, CUSTOM_JAVA, BLOCK, ENSURE, DART, GAME, ALL
}
