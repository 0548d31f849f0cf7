// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class oc.d; not served): the engine's IO executor.
package oc;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class d {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    public static ExecutorService i() {
        return IO;
    }
}
