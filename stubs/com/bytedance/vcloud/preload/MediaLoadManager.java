// Stand-in for the TTVideoEngine media loader (com.bytedance.vcloud.preload.MediaLoadManager; not served).
package com.bytedance.vcloud.preload;

public class MediaLoadManager {
    public int logLevel;

    public void b(int level) {
        logLevel = level;
    }
}
