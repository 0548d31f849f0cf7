// Stand-in for the ByteDance TTCNPA SDK's logger singleton (com.bytedance.ttcnpa.utils.Logger; not served).
package com.bytedance.ttcnpa.utils;

public final class Logger {
    public static final Logger a = new Logger();
}
