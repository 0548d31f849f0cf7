// Stand-in for the ByteDance PAI AI SDK model com.bytedance.sdk.pai.model.PAIFaceSwapTplCfg (not served).
package com.bytedance.sdk.pai.model;

public class PAIFaceSwapTplCfg {
}
