// Stand-in for the ByteDance PAI AI SDK video view controller (com.bytedance.sdk.pai.core.widget.video; not served): no
// player; it only counts the actions run on it.
package com.bytedance.sdk.pai.core.widget.video;

public class VideoViewController {
    public int actions;
    public int delayedActions;

    public static void runAction(VideoViewController controller) {
        controller.actions++;
    }

    public static void runDelayed(VideoViewController controller) {
        controller.delayedActions++;
    }
}
