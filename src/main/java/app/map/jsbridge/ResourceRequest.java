/*
 * Holds a request's uri, its own copy of the given headers, the context and a user agent; prepare
 * sets User-Agent only when one is given and the caller's headers lack it, so the caller's value
 * wins.
 */
package app.map.jsbridge;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** A WebView request to fetch: its uri and the headers to send. */
public final class ResourceRequest {
    public Uri uri;
    public final Map<String, String> headers = new HashMap<>();
    public final Context context;
    public final String userAgent;

    public ResourceRequest(Uri uri, Map<String, String> headers, Context context, String userAgent) {
        this.uri = uri;
        if (headers != null) {
            this.headers.putAll(headers);
        }
        this.context = context;
        this.userAgent = userAgent;
    }

    public void prepare() {
        if (userAgent != null && !headers.containsKey("User-Agent")) {
            headers.put("User-Agent", userAgent);
        }
    }
}
