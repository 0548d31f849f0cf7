// Stand-in for the ByteDance PAI AI SDK face swap panel (com.bytedance.sdk.pai.core.widget.faceswap; not served).
package com.bytedance.sdk.pai.core.widget.faceswap;

import android.view.View;

public class FaceSwapPanel {
    public View clicked;

    public static void handleClick(FaceSwapPanel panel, View view) {
        panel.clicked = view;
    }
}
