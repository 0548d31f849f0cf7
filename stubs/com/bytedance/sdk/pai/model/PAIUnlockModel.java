// Stand-in for the ByteDance PAI AI SDK model com.bytedance.sdk.pai.model.PAIUnlockModel (not served).
package com.bytedance.sdk.pai.model;

public class PAIUnlockModel {
}
