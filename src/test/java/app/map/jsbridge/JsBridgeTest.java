/*
 * Exercises the JS-bridge layer of the map web view. DiskCache is a per-directory singleton whose
 * entries can carry an expiry prefix, with the entry count kept at 100 by eviction.
 * WebResourceCache answers requests from downloaded JS files or bundled assets, and keeps metadata
 * and bodies in its stores. WebViewCacheClient fetches over the network and serves repeats from
 * its cache. JsUnzipCallback unpacks JS archives into the file store and rejects broken or
 * escaping archives. The remaining tests cover the screen/LatLng conversion through evaluated
 * JavaScript, TaskExecutor's handling of failing tasks, and ANR report building and upload.
 */
package app.map.jsbridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Point;
import android.os.Looper;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.amap.api.maps.model.LatLng;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import display.ScreenDensity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private Context ctx;

    @Before public void setUp() { ctx = RuntimeEnvironment.getApplication(); }

    /**
     * Reads the whole response body into a String with CommonUtils.readAllBytes.
     */
    private static String s(WebResourceResponse r) throws IOException {
        return new String(app.helper.CommonUtils.readAllBytes(r.getData()));
    }

    @Test public void diskCacheStoresExpiresEvictsAndClears() throws Exception {
        File dir = tmp.newFolder("dc");
        DiskCache cache = DiskCache.getInstance(dir);
        // getInstance keeps one cache per directory, so a second call for the same directory
        // returns the same object.
        assertSame(cache, DiskCache.getInstance(dir));
        cache.put("http://a/b?c", "body".getBytes());
        assertEquals("body", new String(cache.get("http://a/b?c")));
        cache.putString("k", "v");
        assertEquals("v", cache.getString("k"));
        // Expiry stamps are in seconds: "old" expired 10 s ago and "new" expires in an hour. Each
        // value is wrapped as "$T" + 10-digit seconds + "T$" + body.
        long past = System.currentTimeMillis() / 1000 - 10, future = past + 3600;
        cache.put("old", String.format("$T%010dT$old", past).getBytes());
        cache.put("new", String.format("$T%010dT$new", future).getBytes());
        // An expired entry reads as null, while a live entry reads back with its stamp prefix
        // removed, so only "new" is returned.
        assertNull(cache.get("old"));
        assertEquals("new", new String(cache.get("new")));
        // The sleeps separate the earlier entries, the 104-entry batch and e104 in time, so the
        // eviction order depends on when entries were written.
        Thread.sleep(5);
        for (int i = 0; i < 104; i++) cache.put("e" + i, new byte[]{1});
        Thread.sleep(5);
        cache.put("e104", new byte[]{1});
        // Writing 105 more entries on top of the earlier ones leaves exactly 100 counted. The
        // oldest, such as "k", are evicted, and the newest, e104, survives.
        assertEquals(100, cache.ensureState().cacheCount.get());
        assertNull(cache.get("k"));
        assertNotNull(cache.get("e104"));
        // clearDirectory deletes every file and also forgets the in-memory entries, so e104 is
        // gone afterwards.
        cache.clearDirectory();
        assertEquals(0, dir.listFiles().length);
        assertNull(cache.get("e104"));
        cache.put("gone", new byte[]{1});
        // Once this file has been deleted directly, writing 101 more entries must still end at
        // exactly 100 files, so eviction copes with an entry whose file is already missing.
        assertTrue(new File(dir, CacheFileManager.fileNameForKey("gone")).delete()); // removed behind the cache's back
        Thread.sleep(5);
        for (int i = 0; i < 101; i++) cache.put("f" + i, new byte[]{1});
        assertEquals(100, dir.listFiles().length);
    }

    /**
     * Replaces the asset store with one that answers "js-version" with the given version and any
     * other path with "asset" + path, so the test can tell which store served a request.
     */
    private WebResourceCache cacheWithAsset(String assetVersion) throws IOException {
        WebResourceCache c = new WebResourceCache(ctx, tmp.newFolder());
        c.assetStore = new AssetStore(ctx) {
            @Override public AssetEntry lookup(String url, String path, String mime, String charset) {
                AssetEntry e = new AssetEntry();
                e.data = (path.equals("js-version") ? assetVersion : "asset" + path).getBytes();
                return e;
            }
        };
        return c;
    }

    @Test public void webResourceCacheChoosesByVersion() throws Exception {
        WebResourceCache first = cacheWithAsset("1.0.0");
        // With nothing downloaded, the request is answered from the asset store, and the file
        // cache reports version "0.0.0".
        assertEquals("asset/m.js", s(first.shouldInterceptRequest("u", "/m.js", null, null)));
        assertEquals("0.0.0", first.fileCacheVersion);

        WebResourceCache newer = cacheWithAsset("1.0.0");
        // Downloaded files are keyed as "by_" + path. Their version is valid only together with
        // the MD5 of that version string.
        newer.jsFileStore.put("by_/m.js", "file".getBytes());
        newer.jsFileStore.putString("js-version", "1.2");
        newer.jsFileStore.putString("js-version-md5", Md5Util.md5("1.2"));
        // With version "1.2" and its matching MD5 in the file store, the same request is served
        // from the downloaded file instead of the asset.
        assertEquals("file", s(newer.shouldInterceptRequest("u", "/m.js", null, null)));

        DiskCache d = newer.jsDataStore;
        // Metadata for a URL is stored as "mime_--_--_--_charset" under the URL itself. The body
        // sits under "by_" + buildCacheKey(url, mime, charset).
        d.putString("http://x/1", "text/css_--_--_--_utf-8");
        d.put("by_" + WebResourceCache.buildCacheKey("http://x/1", "text/css", "utf-8"), "css".getBytes());
        WebResourceResponse r = WebResourceCache.loadCachedResponse(d, "http://x/1");
        assertEquals("text/css", r.getMimeType());
        assertEquals("css", s(r));
        d.put("by_http://x/2", "bare".getBytes());
        // A body stored under "by_" + url with no metadata entry still loads, but with an empty
        // MIME type.
        assertEquals("", WebResourceCache.loadCachedResponse(d, "http://x/2").getMimeType());
    }

    @Test public void webViewClientFetchesCachesAndServes() throws Exception {
        MockWebServer server = new MockWebServer();
        // Two different bodies are queued, so a second network fetch would return "net2"; getting
        // "net" again proves the second request was served from the cache.
        server.enqueue(new MockResponse().setBody("net").setHeader("Content-Type", "text/plain"));
        server.enqueue(new MockResponse().setBody("net2").setHeader("Content-Type", "text/plain"));
        server.start();
        try {
            WebViewCacheClient client = new WebViewCacheClient(ctx);
            WebView webView = new WebView(ctx);
            String url = server.url("/a.js").toString();
            assertEquals("net", s(client.shouldInterceptRequest(webView, url)));
            // The fetched Content-Type is recorded as the first field of the URL's metadata string
            // in jsDataStore.
            assertEquals("text/plain", client.diskCache.jsDataStore.getString(url).split("_--_--_--_")[0]);
            assertEquals("net", s(client.shouldInterceptRequest(webView, url)));
            // blob: URLs are not intercepted; the unreachable https URL also yields null, so the
            // WebView loads it itself.
            assertNull(client.shouldInterceptRequest(webView, "blob:http://x/1"));
            assertNull(client.shouldInterceptRequest(webView, "https://x/none.js"));
        } finally {
            server.shutdown();
            // Clears the process-wide java.net.ResponseCache so it does not carry over into later
            // tests.
            java.net.ResponseCache.setDefault(null);
        }
    }

    /**
     * Builds an in-memory archive whose entry bodies are "js " + name. Size and CRC are set before
     * each entry because ZipOutputStream requires both for STORED entries.
     */
    private static byte[] zip(int method, String... names) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.setMethod(method);
            for (String n : names) {
                byte[] body = ("js " + n).getBytes();
                CRC32 crc = new CRC32();
                crc.update(body);
                ZipEntry e = new ZipEntry(n);
                e.setSize(body.length);
                e.setCrc(crc.getValue());
                z.putNextEntry(e);
                z.write(body);
                z.closeEntry();
            }
        }
        return out.toByteArray();
    }

    @Test public void jsUnzipCallbackUnpacksOrRejects() throws Exception {
        WebResourceCache cache = new WebResourceCache(ctx, tmp.newFolder());
        cache.jsFileStore.put("by_/stale.js", "x".getBytes());
        AtomicReference<Object> result = new AtomicReference<>();
        JsPackage.Result pkg = new JsPackage.Result();
        pkg.data = zip(ZipEntry.DEFLATED, "js/a.js", "b.js");
        pkg.version = "2.0.1";
        // A successful unpack reports TRUE and removes the stale file. It stores each entry under
        // "by_/" + its name and records the MD5 of the package version.
        new JsUnzipCallback(cache, 0, result::set).onCallback(pkg);
        assertEquals(Boolean.TRUE, result.get());
        assertNull(cache.jsFileStore.get("by_/stale.js"));
        assertEquals("js js/a.js", new String(cache.jsFileStore.get("by_/js/a.js")));
        assertEquals(Md5Util.md5("2.0.1"), cache.jsFileStore.getString("js-version-md5"));

        // Cut inside the second entry's name (the first entry's length is a one-entry archive less its
        // 72-byte directory), then a stored entry whose bytes no longer match their CRC.
        byte[] two = zip(ZipEntry.DEFLATED, "c.js", "d.js");
        // With nothing after the cut, the second entry cannot be read, and the callback reports
        // FALSE.
        pkg.data = java.util.Arrays.copyOf(two, zip(ZipEntry.DEFLATED, "c.js").length - 72 + 32);
        new JsUnzipCallback(cache, 0, result::set).onCallback(pkg);
        assertEquals(Boolean.FALSE, result.get());
        pkg.data = zip(ZipEntry.STORED, "c.js", "d.js");
        pkg.data[34]++; // first byte of c.js, after its 30-byte header and 4-byte name
        new JsUnzipCallback(cache, 0, result::set).onCallback(pkg);
        assertEquals(Boolean.FALSE, result.get());
        // The failed packages leave the earlier a.js in place and write nothing for d.js.
        assertNotNull(cache.jsFileStore.get("by_/js/a.js"));
        assertNull(cache.jsFileStore.get("by_/d.js"));

        // An entry named with "../" fails the whole package, so c.js from the same archive is not
        // kept either.
        pkg.data = zip(ZipEntry.DEFLATED, "c.js", "../evil.js");
        new JsUnzipCallback(cache, 1, result::set).onCallback(pkg);
        assertEquals(Boolean.FALSE, result.get());
        assertNull(cache.jsFileStore.get("by_/c.js"));
        // A package with no data is reported as FALSE instead of throwing.
        pkg.data = null;
        new JsUnzipCallback(cache, 0, result::set).onCallback(pkg);
        assertEquals(Boolean.FALSE, result.get());
    }

    @Test public void screenLatLngConversionGoesThroughJs() throws Exception {
        // With density 3, the screen point (300, 600) is sent to JavaScript as [100.0, 200.0] in
        // density-independent units.
        ScreenDensity.density = 3f;
        WebView webView = new WebView(ctx);
        ScreenLatLngConverter conv = new ScreenLatLngConverter(new JsEngine(), new WebViewBridge(webView));
        AtomicReference<LatLng> ll = new AtomicReference<>();
        conv.screenToLngLat(new Point(300, 600), ll::set);
        assertEquals("screenToLngLat([100.0,200.0])", shadowOf(webView).getLastEvaluatedJavascript());
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("{\"lat\":39.9,\"lng\":116.4}");
        assertEquals(116.4, ll.get().longitude, 1e-9);
        AtomicReference<Point> pt = new AtomicReference<>(new Point());
        // LatLng is passed as [lng, lat]. The reply {x:10, y:20} is scaled back by 3 to the point
        // (30, 60).
        conv.lngLatToScreen(new LatLng(39.9, 116.4), pt::set);
        assertEquals("lngLatToScreen([116.4,39.9])", shadowOf(webView).getLastEvaluatedJavascript());
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("{\"x\":10,\"y\":20}");
        assertEquals(new Point(30, 60), pt.get());
        // An unparsable reply delivers null to the callback instead of throwing.
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("not json");
        assertNull(pt.get());
    }

    @Test public void taskExecutorRunsTasksAndSurvivesFailures() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // The first task throws; the second still runs within 5 s, so one failing task does not
        // stop the executor.
        TaskExecutor.getInstance().execute(() -> { throw new IllegalStateException("boom"); });
        TaskExecutor.getInstance().execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test public void anrReportIsBuiltAndUploadedByType() throws Exception {
        ReportInfo info = new ReportInfo(new String[]{"com.amap"}, "9.0", "map", "ed1");
        // Type 2 uploads with purpose "d", and type 1 (below) with purpose "b". Newlines in the
        // detail become "<br/>", while the MD5 is taken over the raw stack text.
        AnrReporter.sendReport(ctx, info, 2, "ANR", "at com.amap.X\nat y");
        String body = new String(UploadClient.lastBody, "UTF-8");
        assertEquals("d", UploadClient.lastParams.purpose);
        assertTrue(body, body.contains("\"sdkversion\":\"9.0\"") && body.contains("\"detail\":\"at com.amap.X<br/>at y\""));
        assertEquals(Md5Util.md5("at com.amap.X\nat y"), UploadClient.lastMd5);
        AnrReporter.sendReport(ctx, info, 1, "c", "x");
        assertEquals("b", UploadClient.lastParams.purpose);
        AnrReporter.reportAnrFromTraces(ctx); // no registered reports: returns before opening the traces file
        // The pattern built from the "com.amap" prefix matches a stack line in that package.
        assertTrue(ReportRegistry.matches("at com.amap.api.X", info.getPattern()));
        AnrReporter.requestHKeyUpdate(ctx);
        AnrReporter.requestGKeyUpdate(ctx);
        assertEquals("hKey", ((TimedCache) AnrReporter.hKeyCacheRef.get()).name);
        // Runs whatever the key updates and reports posted to the main looper, so that work does
        // not leak into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
