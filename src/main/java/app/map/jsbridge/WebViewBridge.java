/*
 * Evaluates a script built from a function name and arguments in the held WebView, on the main
 * thread.
 */
package app.map.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/** Calls a JS function of the map page and hands its reply to a ValueCallback. */
public final class WebViewBridge {
    public final WebView webView;

    public WebViewBridge(WebView webView) {
        this.webView = webView;
    }

    public void evaluate(String fn, ValueCallback callback, JsArgument... args) {
        // Arguments join by their text form: two give fn(a,b), none gives fn().
        final String script = fn + "(" + TextUtils.join(",", args) + ")";
        final ValueCallback<String> cb = callback;
        Runnable call = () -> webView.evaluateJavascript(script, cb);
        // Other threads post the call to the main looper, so it runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            new Handler(Looper.getMainLooper()).post(call);
        }
    }
}
