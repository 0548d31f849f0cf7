// Stand-in for the ByteDance PAI AI SDK model com.bytedance.sdk.pai.model.PAIError (not served).
package com.bytedance.sdk.pai.model;

public class PAIError {
}
