// Stand-in for the ByteDance common SDK detector callback (com.bytedance.sdk.commonsdk.api.detector_api; not served).
package com.bytedance.sdk.commonsdk.api.detector_api;

import com.bytedance.sdk.pai.proguard.detect.DetectResult;

public interface IDetectCallback {
    void onResult(DetectResult result);
}
