/*
 * Passes each cache lookup and store to the ResponseCache given at construction; with a null
 * delegate, get and put return null, which ResponseCache treats as no cached entry and nothing to
 * store.
 */
package app.map.jsbridge;

import java.io.IOException;
import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.ResponseCache;
import java.net.URI;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/** Forwards to the response cache installed before it, if any. */
public final class ResponseCacheWrapper extends ResponseCache {
    public final ResponseCache delegate;

    public ResponseCacheWrapper(ResponseCache delegate) {
        this.delegate = delegate;
    }

    @Override
    public CacheResponse get(URI uri, String method, Map<String, List<String>> headers) throws IOException {
        return delegate == null ? null : delegate.get(uri, method, headers);
    }

    @Override
    public CacheRequest put(URI uri, URLConnection connection) throws IOException {
        return delegate == null ? null : delegate.put(uri, connection);
    }
}
