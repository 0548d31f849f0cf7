// Stand-in for the AMap SDK callback interface com.amap.api.maps.AMapCallback (AMap is not served).
package com.amap.api.maps;

public interface AMapCallback<T> {
    void onCallback(T t);
}
