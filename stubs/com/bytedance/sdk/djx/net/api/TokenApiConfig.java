// Stand-in for the ByteDance DJX SDK's token API settings (com.bytedance.sdk.djx.net.api; not served).
package com.bytedance.sdk.djx.net.api;

public class TokenApiConfig {
    public String url;
    public String token;
}
