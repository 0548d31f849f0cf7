// Stand-in for the ByteDance common SDK's markdown image loader
// (com.bytedance.sdk.commonsdk.biz.proguard.ai.m.e; not served): a failed image shows no drawable.
package com.bytedance.sdk.commonsdk.biz.proguard.ai.m;

import android.graphics.drawable.Drawable;
import android.util.Log;

public class e {
    public static Drawable k(e loader, String url, Throwable error) {
        Log.w("MarkdownImage", "image failed: " + url, error);
        return null;
    }
}
