// Stand-in for the ByteDance PAI AI SDK log helper com.bytedance.sdk.pai.core.widget.video.h (APK name h_2; not
// served): an outlined Log.println(priority, tag, msg).
package com.bytedance.sdk.pai.core.widget.video;

import android.util.Log;

public final class h_2 {
    public static void a(int priority, String tag, String msg) {
        Log.println(priority, String.valueOf(tag), String.valueOf(msg));
    }
}
