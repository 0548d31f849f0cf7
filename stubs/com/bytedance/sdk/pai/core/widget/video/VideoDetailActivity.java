// Stand-in for the ByteDance PAI AI SDK video detail screen (com.bytedance.sdk.pai.core.widget.video; not served).
package com.bytedance.sdk.pai.core.widget.video;

import android.app.Activity;
import android.view.View;

public class VideoDetailActivity extends Activity {
    public View clicked;

    public static void handleClick(VideoDetailActivity activity, View view) {
        activity.clicked = view;
    }
}
