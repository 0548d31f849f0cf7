// Stand-in for the ByteDance PAI AI SDK video gallery screen (com.bytedance.sdk.pai.core.widget.video; not served).
package com.bytedance.sdk.pai.core.widget.video;

import android.app.Activity;

public class VideoGalleryActivity extends Activity {
    public int selectedIndex = -1;

    public static final class IndexCallback {
        public static void selectIndex(VideoGalleryActivity activity, int index) {
            activity.selectedIndex = index;
        }
    }
}
