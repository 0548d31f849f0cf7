// Stand-in for the ByteDance PAI AI SDK unlock callback (com.bytedance.sdk.pai.interfaces; not served). The flag
// is a boxed Boolean so that Kotlin overrides with Boolean and Boolean? both fit.
package com.bytedance.sdk.pai.interfaces;

import com.bytedance.sdk.pai.model.PAIUnlockModel;

public interface UnlockCallback {
    void onConfirm(Boolean confirmed, PAIUnlockModel model);
}
