// Stand-in for the ByteDance PAI AI SDK detection result (com.bytedance.sdk.pai.proguard.detect; not served).
package com.bytedance.sdk.pai.proguard.detect;

import com.bytedance.sdk.commonsdk.api.detector_api.IDetectCallback;

public class DetectResult {
    public static void notifyCallback(IDetectCallback callback, DetectResult result) {
        callback.onResult(result);
    }
}
