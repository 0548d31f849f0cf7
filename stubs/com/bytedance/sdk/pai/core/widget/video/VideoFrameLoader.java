// Stand-in for the ByteDance PAI AI SDK video frame loader (com.bytedance.sdk.pai.core.widget.video; not served).
package com.bytedance.sdk.pai.core.widget.video;

import android.graphics.Bitmap;

public class VideoFrameLoader {
    public interface LoadCallback {
        void onLoaded(Bitmap bitmap);

        final class BitmapTask {
            public static void onBitmapLoaded(LoadCallback callback, Bitmap bitmap) {
                callback.onLoaded(bitmap);
            }
        }
    }
}
