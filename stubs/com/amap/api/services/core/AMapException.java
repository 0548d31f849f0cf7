// Stand-in for the AMap search SDK exception com.amap.api.services.core.AMapException (AMap is not served).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
