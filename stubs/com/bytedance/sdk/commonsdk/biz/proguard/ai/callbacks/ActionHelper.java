// Stand-in for the ByteDance common SDK's AI action helper
// (com.bytedance.sdk.commonsdk.biz.proguard.ai.callbacks.ActionHelper; not served): no SDK host;
// each handler keeps what it was given.
package com.bytedance.sdk.commonsdk.biz.proguard.ai.callbacks;

import android.view.View;
import android.widget.ImageView;

public class ActionHelper {
    public Object handled;

    public static void handleClick(ActionHelper helper, View view) {
        helper.handled = view;
    }

    public static void handleImageClick(ActionHelper helper, ImageView image, View view) {
        helper.handled = image;
    }

    public static void handleText(ActionHelper helper, String text) {
        helper.handled = text;
    }

    public static void handleIndex(int index, ActionHelper helper) {
        helper.handled = index;
    }

    public static void handleMessage(ActionHelper helper, String message) {
        helper.handled = message;
    }
}
