/*
 * Turns the JSON string returned by the JavaScript lngLatToScreen call into a Point in device
 * pixels and passes it to the AMap callback, or passes null on any failure.
 */
package app.map.jsbridge;

import android.graphics.Point;
import android.webkit.ValueCallback;

import com.amap.api.maps.AMapCallback;

import display.ScreenDensity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScreenPointResultCallback implements ValueCallback {
    public final AMapCallback callback;

    public ScreenPointResultCallback(AMapCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String jsonValue = (String) value;
        try {
            Point screenPoint;
            try {
                JSONObject json = new JSONObject(jsonValue);
                // Values are cut to int before scaling, and a missing key gives NaN, which becomes
                // 0; x = 150.7 becomes 150, then 300 at density 2.0.
                int x = (int) json.optDouble("x");
                int y = (int) json.optDouble("y");
                screenPoint = new Point(x, y);
            } catch (JSONException e) {
                e.printStackTrace();
                screenPoint = null;
            }

            // a null point fails here and is reported as a null result below
            screenPoint.x = (int) (screenPoint.x * ScreenDensity.density);
            screenPoint.y = (int) (screenPoint.y * ScreenDensity.density);
            // If the callback throws, the catch below calls it again with null.
            callback.onCallback(screenPoint);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onCallback(null);
        }
    }
}
