// Stand-in for the ByteDance PAI AI SDK face swap template list (com.bytedance.sdk.pai.core.widget.faceswap; not served).
package com.bytedance.sdk.pai.core.widget.faceswap;

import android.view.View;

import com.bytedance.sdk.pai.model.PAIFaceSwapTplCfg;

public class TemplateAdapter {
    public static class TemplateHolder {
        public PAIFaceSwapTplCfg chosen;

        public static void onTemplateClick(TemplateHolder holder, PAIFaceSwapTplCfg cfg, View view) {
            holder.chosen = cfg;
        }
    }
}
