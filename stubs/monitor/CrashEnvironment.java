// Stand-in for the APM Insight crash SDK's environment (monitor.CrashEnvironment; not served): the
// upload is off unless the host switches it on.
package monitor;

public final class CrashEnvironment {
    public static volatile boolean uploadEnabled = false;

    public static boolean isUploadEnabled() {
        return uploadEnabled;
    }
}
