// Stand-in for TTVideoEngine's com.ss.ttvideoengine.Resolution (not served).
package com.ss.ttvideoengine;

public enum Resolution {
    Undefine, Standard, High, SuperHigh, ExtremelyHigh, FourK, HDR, Auto
}
