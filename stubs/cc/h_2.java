// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class cc.h; not served): a video-model preload task.
package cc;

import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.model.a_2;

public class h_2 {
    public final a_2 model;
    public final Resolution resolution;
    public final long size;
    public c e;

    public h_2(a_2 model, Resolution resolution, long size) {
        this.model = model;
        this.resolution = resolution;
        this.size = size;
    }
}
