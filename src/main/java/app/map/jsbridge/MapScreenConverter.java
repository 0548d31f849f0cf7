/*
 * Converts between screen points and map coordinates both ways, handing each result to an
 * AMapCallback; either call may throw RemoteException.
 */
package app.map.jsbridge;

import android.graphics.Point;
import android.os.RemoteException;

import com.amap.api.maps.AMapCallback;
import com.amap.api.maps.model.LatLng;

public interface MapScreenConverter {
    void screenToLngLat(Point screen, AMapCallback<LatLng> callback) throws RemoteException;

    void lngLatToScreen(LatLng ll, AMapCallback<Point> callback) throws RemoteException;
}
