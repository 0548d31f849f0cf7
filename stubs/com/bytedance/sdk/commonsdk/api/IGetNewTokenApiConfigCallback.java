// Stand-in for the ByteDance PAI/DJX SDK token callback (com.bytedance.sdk.commonsdk.api; not served).
package com.bytedance.sdk.commonsdk.api;

import com.bytedance.sdk.djx.net.api.TokenApiConfig;

public interface IGetNewTokenApiConfigCallback {
    TokenApiConfig getNewTokenApiConfig();
}
