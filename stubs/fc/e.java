// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class fc.e, the downloader's task store; not served).
package fc;

import java.util.concurrent.Executor;

public class e {
    public final f_2 owner;
    public final Executor executor;
    public final f_2 listener;

    public e(f_2 owner, Executor executor, f_2 listener) {
        this.owner = owner;
        this.executor = executor;
        this.listener = listener;
    }
}
