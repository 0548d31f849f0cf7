// Stand-in for the ByteDance PAI AI SDK face swap screen (com.bytedance.sdk.pai.core.widget.faceswap; not served):
// no SDK host; each handler keeps what it was given.
package com.bytedance.sdk.pai.core.widget.faceswap;

import android.app.Activity;

import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIUnlockModel;

public class FaceSwapActivity extends Activity {
    public Object handled;

    /** Unlock confirmation: nothing is unlocked without the SDK host. */
    public static void j(FaceSwapActivity activity, Boolean confirmed, PAIUnlockModel model) {
        activity.handled = model;
    }

    public static final class FaceSwapCallback {
        public static final class ErrorTask {
            public static void showError(FaceSwapActivity activity, PAIError error) {
                activity.handled = error;
            }
        }
    }
}
