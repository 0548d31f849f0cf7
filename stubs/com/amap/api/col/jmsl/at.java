// Stand-in for the AMap SDK's internal network exception com.amap.api.col.jmsl.at (AMap is not served).
package com.amap.api.col.jmsl;

public class at extends Exception {
    public at(String message) {
        super(message);
    }
}
