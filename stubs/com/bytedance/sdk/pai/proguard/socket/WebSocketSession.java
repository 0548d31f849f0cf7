// Stand-in for the ByteDance PAI AI SDK web socket session (com.bytedance.sdk.pai.proguard.socket; not served):
// no socket; notifyListener only records the listener it was given.
package com.bytedance.sdk.pai.proguard.socket;

import okhttp3.WebSocketListener;

public class WebSocketSession {
    public WebSocketListener listener;

    public static void notifyListener(WebSocketSession session, WebSocketListener listener) {
        session.listener = listener;
    }
}
