// Stand-in for the APM Insight crash SDK's callback registry (monitor.CallbackCenter; not served).
package monitor;

import com.apm.insight.CrashInfoCallback;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackCenter {
    public static final CallbackCenter INSTANCE = new CallbackCenter();
    public final CopyOnWriteArrayList<CrashInfoCallback> crashInfoCallbacks = new CopyOnWriteArrayList<>();
}
