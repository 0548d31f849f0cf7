// Stand-in for TTVideoEngine's video model (com.ss.ttvideoengine.model.a, APK name a_2; not served).
package com.ss.ttvideoengine.model;

import ic.g_2;

public class a_2 {
    public g_2 c;
    public Object f;
    public Object parsed;

    public void p(Object info) {
        parsed = info;
    }
}
