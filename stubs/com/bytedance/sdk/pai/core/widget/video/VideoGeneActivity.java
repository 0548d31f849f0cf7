// Stand-in for the ByteDance PAI AI SDK video generation screen (com.bytedance.sdk.pai.core.widget.video; not
// served): no SDK host; each handler keeps what it was given.
package com.bytedance.sdk.pai.core.widget.video;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.bytedance.sdk.pai.model.PAIUnlockModel;

public class VideoGeneActivity extends Activity {
    public Object handled;

    public static void handleClick(VideoGeneActivity activity, View view) {
        activity.handled = view;
    }

    public static void onViewClick(VideoGeneActivity activity, View view) {
        activity.handled = view;
    }

    /** Unlock confirmation: nothing is unlocked without the SDK host. */
    public static void C(VideoGeneActivity activity, Boolean confirmed, PAIUnlockModel model) {
        activity.handled = model;
    }

    public static final class GeneCallback {
        public static final class ResultTask {
            public static void deliver(VideoGeneActivity activity, ResultTask task) {
                activity.handled = task;
            }
        }
    }

    public static final class BitmapTask {
        public static void applyBitmap(VideoGeneActivity activity, Bitmap bitmap, Uri uri) {
            activity.handled = uri;
        }
    }
}
