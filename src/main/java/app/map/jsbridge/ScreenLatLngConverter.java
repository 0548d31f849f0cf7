/*
 * Converts between screen pixels and map coordinates by calling named JavaScript functions through
 * the WebView bridge. Pixels are divided by the display density before they are sent, and
 * ScreenPointResultCallback multiplies the returned point by the density again.
 */
package app.map.jsbridge;

import android.graphics.Point;
import android.os.RemoteException;

import com.amap.api.maps.AMapCallback;
import com.amap.api.maps.model.LatLng;

import display.ScreenDensity;

/**
 * js方式在屏幕坐标点与地理坐标点之间转换
 */
public final class ScreenLatLngConverter implements MapScreenConverter {

    public final JsEngine engine;
    public final WebViewBridge webBridge;

    public ScreenLatLngConverter(JsEngine engine, WebViewBridge webBridge) {
        this.engine = engine;
        this.webBridge = webBridge;
    }

    /**
     * 通过屏幕像素点获取经纬度（JS方式）
     *
     * @param screen   屏幕像素点
     * @param callback 获取经纬度结果回调
     */
    @Override
    public final void screenToLngLat(Point screen, AMapCallback<LatLng> callback) throws RemoteException {
        // A null point returns without calling the callback, so the caller gets no result.
        if (screen == null) {
            return;
        }

        // Converts device pixels to density-independent units; at density 2.0, point (300, 500) is
        // sent as "[150.0,250.0]".
        float x = (float) screen.x / ScreenDensity.density;
        float y = (float) screen.y / ScreenDensity.density;
        LatLngResultCallback resultCallback = new LatLngResultCallback(callback);
        String params = String.format("[%s,%s]", x, y);

        webBridge.evaluate("screenToLngLat", resultCallback, new JsArgument(params));
    }

    /**
     * 通过经纬度获取屏幕像素点（JS方式）
     *
     * @param ll       经纬度
     * @param callback 获取屏幕像素点结果回调
     */
    @Override
    public final void lngLatToScreen(LatLng ll, AMapCallback<Point> callback) throws RemoteException {
        double lat = ll.latitude;
        double lng = ll.longitude;
        ScreenPointResultCallback resultCallback = new ScreenPointResultCallback(callback);

        // The JavaScript side takes longitude first, then latitude.
        String params = String.format("[%s,%s]", lng, lat);

        webBridge.evaluate("lngLatToScreen", resultCallback, new JsArgument(params));
    }
}
