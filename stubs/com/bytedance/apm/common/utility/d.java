// Stand-in for the obfuscated ByteDance APM context holder com.bytedance.apm.common.utility.d (nothing reads it).
package com.bytedance.apm.common.utility;

public class d {
    public static android.content.Context e;
}
