/*
 * Intercepts WebView resource loads and tries to answer them from local caches before the network
 * is used. URLs with the plain "http" scheme check the data store first, then the asset and file
 * cache, and fall back to a network fetch whose result is written back to the data store. Any
 * other scheme is only looked up in the asset and file cache and never fetched here. A null
 * response, returned on a miss or on any exception, lets the WebView load the resource itself.
 */
package app.map.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.net.http.HttpResponseCache;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amap.api.col.jmsl.at;

import java.io.File;
import java.io.IOException;
import java.net.ResponseCache;
import java.util.Map;

public final class WebViewCacheClient extends WebViewClient {
    public final boolean enabled;
    public final Context context;
    public String userAgent;
    public final AssetStore memoryCache;
    public final WebResourceCache diskCache;

    /**
     * HttpResponseCache.install makes the new cache the default ResponseCache. Wrapping the
     * default after installing therefore wraps the newly installed cache. The 104857600 argument
     * is the cache's maximum size in bytes.
     */
    public WebViewCacheClient(Context context) {
        this.enabled = true;
        this.userAgent = null;
        this.context = context;
        this.memoryCache = new AssetStore(context);
        try {
            HttpResponseCache.install(new File(context.getCacheDir(), "amap_http_cache"), 104857600L);
            ResponseCache.setDefault(new ResponseCacheWrapper(ResponseCache.getDefault()));
        } catch (IOException e) {
            String str = "HTTP response cache installation failed:" + e;
        }
        File file = new File(context.getCacheDir(), "amap_disk_cache");
        this.diskCache = new WebResourceCache(context, file);
        // The file cache receives the same AssetStore instance this client holds, so both use one
        // asset source.
        this.diskCache.assetStore = this.memoryCache;
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        if (!this.enabled) {
            return null;
        }
        if (url == null || url.contains("blob:")) {
            return null;
        }
        return interceptUrl(url, null);
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        if (!this.enabled) {
            return null;
        }
        String uri = webResourceRequest.getUrl().toString();
        if (uri == null || uri.contains("blob:")) {
            return null;
        }
        return interceptUrl(uri, webResourceRequest.getRequestHeaders());
    }

    public final WebResourceResponse interceptUrl(final String url, Map<String, String> headers) {
        long startTime;
        try {
            final Uri uri = Uri.parse(url);
            startTime = System.currentTimeMillis();
            String scheme = uri.getScheme();
            // The scheme match is exact and case-sensitive, so only "http" takes the fetching
            // path. An "https" URL, for example, is served only from the asset and file cache.
            if (scheme != null && scheme.equals("http")) {
                return useHttpRequest(uri, headers);
            }
            boolean debug = DebugFlags.enabled;
            if (debug) {
                com.apm.insight.c.G("start getdata " + Thread.currentThread().getName() + " " + Thread.currentThread().getId() + " " + url);
            }
            String contentType = findHeader(headers, "Content-Type");
            String contentEncoding = findHeader(headers, "Content-Encoding");
            WebResourceCache webResourceCache = this.diskCache;
            if (webResourceCache != null) {
                WebResourceResponse response = webResourceCache.shouldInterceptRequest(url, uri.getPath(), contentType, contentEncoding);
                if (response != null) {
                    if (debug) {
                        com.apm.insight.c.G("response from assets or file diskcache cost " + (System.currentTimeMillis() - startTime) + " " + url);
                    }
                    return response;
                }
            }
            if (debug) {
                com.apm.insight.c.G("response cost " + (System.currentTimeMillis() - startTime) + " response is null " + url);
                return null;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Header names are compared exactly. For example, a map keyed "content-type" does not match
     * "Content-Type", and the lookup returns null.
     */
    public static String findHeader(Map<String, String> headers, String name) {
        if (headers == null) {
            return null;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getKey().equals(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    public final WebResourceResponse useHttpRequest(final Uri uri, Map<String, String> headers) {
        WebResourceResponse cachedResponse;
        try {
            Context context = this.context;
            // The user agent is computed on first use and then reused for every later request from
            // this client.
            if (this.userAgent == null) {
                this.userAgent = UserAgentUtil.getUserAgent(context);
            }
            ResourceRequest resourceRequest = new ResourceRequest(uri, headers, context, this.userAgent);
            resourceRequest.uri = Uri.parse(resourceRequest.uri.toString());
            final long startTime = System.currentTimeMillis();
            // The cache key is the URL as it stood before prepare(). It is also the key
            // fetchAndCache stores under, so a later lookup of the same page URL finds what was
            // fetched. preparedUrl is read after prepare() and only feeds the timing messages.
            final String url = resourceRequest.uri.toString();
            boolean debug = DebugFlags.enabled;
            if (debug) {
                com.apm.insight.c.G("start getdata " + Thread.currentThread().getName() + " " + Thread.currentThread().getId() + " " + url);
            }
            String contentType = findHeader(headers, "Content-Type");
            String contentEncoding = findHeader(headers, "Content-Encoding");
            WebResourceCache webResourceCache = this.diskCache;
            if (webResourceCache != null) {
                WebResourceResponse dataResponse = WebResourceCache.loadCachedResponse(webResourceCache.jsDataStore, url);
                if (dataResponse != null) {
                    if (debug) {
                        com.apm.insight.c.G("response from data diskcache cost " + (System.currentTimeMillis() - startTime) + " " + url);
                    }
                    cachedResponse = dataResponse;
                } else {
                    // A hit in the asset or file cache is returned at once, and no background
                    // refresh is scheduled, unlike a data store hit. On a miss, cachedResponse
                    // stays null because dataResponse was null, and the code falls through to the
                    // network.
                    WebResourceResponse fileResponse = webResourceCache.shouldInterceptRequest(url, resourceRequest.uri.getPath(), contentType, contentEncoding);
                    if (fileResponse != null) {
                        if (debug) {
                            com.apm.insight.c.G("response from assets or file diskcache cost " + (System.currentTimeMillis() - startTime) + " " + url);
                        }
                        return fileResponse;
                    }
                    cachedResponse = dataResponse;
                }
            } else {
                cachedResponse = null;
            }
            resourceRequest.prepare();
            final String preparedUrl = resourceRequest.uri.toString();
            if (debug) {
                com.apm.insight.c.G("start request   ".concat(String.valueOf(preparedUrl)));
            }
            final RemoteResourceFetcher remoteResourceFetcher = new RemoteResourceFetcher(context, resourceRequest);
            if (cachedResponse != null) {
                // Serve the cached copy now and refresh it in the background.
                // execute() swallows rejections, so the refresh can be silently dropped.
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        WebViewCacheClient.this.fetchAndCache(remoteResourceFetcher, url);
                        if (DebugFlags.enabled) {
                            com.apm.insight.c.G("response cost " + (System.currentTimeMillis() - startTime) + " url " + preparedUrl);
                        }
                    }
                });
                return cachedResponse;
            }
            // With nothing cached, the caller waits for the network fetch. Its response is stored
            // and also returned, or null is returned when the fetch failed.
            ResourceResponse response = fetchAndCache(remoteResourceFetcher, url);
            if (response != null) {
                if (debug) {
                    com.apm.insight.c.G("response cost " + (System.currentTimeMillis() - startTime) + " url " + preparedUrl);
                }
                return response;
            } else if (debug) {
                com.apm.insight.c.G("response cost " + (System.currentTimeMillis() - startTime) + " resResult.response is null" + preparedUrl);
                return null;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A failed fetch is printed and turned into a null result. Only a result with a non-null URL,
     * data and data store is written. The response is still returned when its data was not stored.
     */
    public final ResourceResponse fetchAndCache(RemoteResourceFetcher fetcher, String url) {
        RemoteResourceFetcher.Result result;
        try {
            result = fetcher.fetch();
        } catch (at e) {
            if (DebugFlags.enabled) {
                com.apm.insight.c.G("makeHttpRequestAndSave failed ".concat(String.valueOf(url)));
            }
            e.printStackTrace();
            result = null;
        }
        if (result != null) {
            ResourceResponse response = result.response;
            WebResourceCache webResourceCache = this.diskCache;
            if (webResourceCache != null) {
                String mimeType = response.getMimeType();
                String encoding = response.getEncoding();
                if (url != null) {
                    byte[] data = result.data;
                    if (data != null) {
                        DiskCache diskCache = webResourceCache.jsDataStore;
                        if (diskCache != null) {
                            // The metadata goes into the data store under the page URL as a string
                            // entry. For example, the mime type "text/css" with no encoding
                            // becomes "text/css_--_--_--__". The body is stored separately under
                            // "by_" plus a key built from the URL, the mime type and the encoding.
                            StringBuilder sb = new StringBuilder();
                            sb.append(mimeType == null ? "_" : mimeType);
                            sb.append("_--_--_--_");
                            sb.append(encoding == null ? "_" : encoding);
                            diskCache.putString(url, sb.toString());
                            diskCache.put("by_" + WebResourceCache.buildCacheKey(url, mimeType, encoding), data);
                        }
                    }
                }
            }
            return response;
        }
        return null;
    }
}
