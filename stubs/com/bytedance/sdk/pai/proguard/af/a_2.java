// Stand-in for the ByteDance PAI SDK's token settings holder (com.bytedance.sdk.pai.proguard.af.a,
// APK name a_2; not served): no SDK host, so an empty configuration.
package com.bytedance.sdk.pai.proguard.af;

import com.bytedance.sdk.djx.net.api.TokenApiConfig;

public final class a_2 {
    public static TokenApiConfig a() {
        return new TokenApiConfig();
    }
}
