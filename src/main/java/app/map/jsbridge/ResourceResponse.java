/*
 * Builds a WebResourceResponse from an in-memory body, taking the mime type and charset from a
 * Content-Type value.
 */
package app.map.jsbridge;

import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;

/** A fetched body as a WebResourceResponse, with mime type and charset from its Content-Type. */
public final class ResourceResponse extends WebResourceResponse {
    public ResourceResponse(String contentType, int status, String reason, byte[] body) {
        // The helpers are static because they run before the superclass constructor.
        super(mimeOf(contentType), charsetOf(contentType), new ByteArrayInputStream(body));
        // Without a reason phrase, the default status is kept.
        if (reason != null && !reason.isEmpty()) {
            setStatusCodeAndReasonPhrase(status, reason);
        }
    }

    static String mimeOf(String contentType) {
        if (contentType == null) {
            return null;
        }
        // "text/html; charset=UTF-8" gives "text/html", while ";x" gives null.
        String mime = contentType.split(";")[0].trim();
        return mime.isEmpty() ? null : mime;
    }

    static String charsetOf(String contentType) {
        if (contentType == null) {
            return null;
        }
        for (String part : contentType.split(";")) {
            String p = part.trim();
            // The match is case-insensitive, so Charset="utf-8" gives utf-8 with the quotes
            // removed.
            if (p.toLowerCase().startsWith("charset=")) {
                return p.substring(8).replace("\"", "").trim();
            }
        }
        return null;
    }
}
