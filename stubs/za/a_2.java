// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class za.a, the host adapter; not served).
package za;

import java.io.File;

public interface a_2 {
    boolean isDebug();

    int getAppId();

    File getVideoCache();

    File getVideoDownloadCache();
}
