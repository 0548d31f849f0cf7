/*
 * Turns the JSON string returned by a JavaScript call into a LatLng from its "lat" and "lng"
 * fields and passes it to the AMap callback, which gets null if the text cannot be parsed.
 */
package app.map.jsbridge;

import android.webkit.ValueCallback;

import com.amap.api.maps.AMapCallback;
import com.amap.api.maps.model.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

public final class LatLngResultCallback implements ValueCallback {
    public final AMapCallback callback;

    public LatLngResultCallback(AMapCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String jsonValue = (String) value;
        try {
            LatLng latLng;
            try {
                JSONObject json = new JSONObject(jsonValue);
                double lat = json.optDouble("lat");
                double lng = json.optDouble("lng");
                latLng = new LatLng(lat, lng);
            } catch (JSONException e) {
                e.printStackTrace();
                latLng = null;
            }

            // If the callback itself throws, the outer catch calls it a second time with null.
            callback.onCallback(latLng);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onCallback(null);
        }
    }
}
