// Stand-in for TTVideoEngine's event manager (com.ss.ttvideoengine.log.VideoEventManager; not
// served): keeps the uploader and listener it is given.
package com.ss.ttvideoengine.log;

import hc.c;
import hc.e;

public final class VideoEventManager {
    public static final VideoEventManager instance = new VideoEventManager();
    public c uploader;
    public e listener;

    public void setUploader(c uploader) {
        this.uploader = uploader;
    }

    public void setListener(e listener) {
        this.listener = listener;
    }
}
