/*
 * Answers WebView resource requests either from bundled assets or from an on-disk JavaScript file
 * cache. On the first request it reads the asset version and the cached file version and compares
 * them. It remembers which source to use once a cached version is known. Cached entries store a
 * mime/encoding record under the URL and the bytes under a "by_" key built from the URL, mime type
 * and encoding.
 */
package app.map.jsbridge;

import android.content.Context;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.File;

public final class WebResourceCache {
    public final Context context;
    public DiskCache jsDataStore;
    public DiskCache jsFileStore;
    public AssetStore assetStore = null;
    /**
     * Trimmed text of the "js-version" asset, or null if no asset store is set.
     */
    public String assetVersion = null;
    public String fileCacheVersion = null;
    public boolean useAssets = false;
    public CacheConfig config;
    /**
     * Set only once a file-cache version exists; until then the check runs again on each request.
     */
    public boolean versionChecked = false;

    public WebResourceCache(Context context, File cacheRoot) {
        this.context = context;

        try {
            // If either cache cannot be opened, the exception is caught and the stores that were
            // not set stay null.
            this.jsFileStore = DiskCache.getInstance(new File(cacheRoot, "jsFileCache"));
            this.jsDataStore = DiskCache.getInstance(new File(cacheRoot, "jsDataCache"));
        } catch (Exception e) {
            "HTTP response cache installation failed:".concat(String.valueOf(e));
        }
    }

    public static WebResourceResponse loadCachedResponse(DiskCache cache, String url) {
        if (url == null) return null;
        if (cache != null) {
            // The value under the URL holds the mime type and encoding; if it is missing, raw
            // bytes under "by_" plus the URL are served with an empty mime type and encoding.
            String cachedValue = cache.getString(url);
            if (cachedValue == null) {
                byte[] rawData = cache.get("by_" + url);
                return rawData != null
                        ? new WebResourceResponse("", "", new ByteArrayInputStream(rawData))
                        : null;
            }

            String mimeType = "";
            String encoding = "";
            // "_" stands for an empty field, and a record that does not split into exactly two
            // parts leaves both empty; "text/javascript_--_--_--_utf-8" gives mime
            // "text/javascript" and encoding "utf-8".
            String[] parts = cachedValue.split("_--_--_--_");
            if (parts.length == 2) {
                mimeType = parts[0].equals("_") ? "" : parts[0];
                encoding = parts[1].equals("_") ? "" : parts[1];
            }

            byte[] dataBytes = cache.get("by_" + buildCacheKey(url, mimeType, encoding));
            return dataBytes != null
                    ? new WebResourceResponse(mimeType, encoding, new ByteArrayInputStream(dataBytes))
                    : null;
        }
        return null;
    }

    public static String buildCacheKey(String url, String mimeType, String encoding) {
        if (url == null) return null;
        // Null mime type or encoding is replaced by an empty string, so lookups built from the
        // parsed record find the same key.
        return androidx.concurrent.futures.MiscUtils.concatThree(url, mimeType == null ? "" : mimeType, encoding == null ? "" : encoding);
    }

    public final WebResourceResponse shouldInterceptRequest(String url, String path, String mimeType, String charset) {
        boolean shouldUseAsset;

        if (!versionChecked) {
            loadAssetVersion();
            checkFileCacheVersion();
            // With no file-cache version (no file store), assets are used, and the decision is not
            // stored.
            if (fileCacheVersion == null) {
                shouldUseAsset = true;
            } else {
                int versionResult = VersionUtils.compareVersions(assetVersion, fileCacheVersion);
                // A comparison result of zero or more selects the bundled assets for this and
                // every later request.
                shouldUseAsset = versionResult >= 0;
                useAssets = shouldUseAsset;
                versionChecked = true;

                if (DebugFlags.enabled) {
                    com.apm.insight.c.G("version assets " + assetVersion + " fileCacheVersion " + fileCacheVersion);
                    com.apm.insight.c.G(androidx.concurrent.futures.CollectionUtils.buildString("isNeedUseAssets checkflag ", versionResult,
                            " isNeedUseAssets ").append(shouldUseAsset).toString());
                }
            }
        } else {
            shouldUseAsset = useAssets;
        }

        if (shouldUseAsset) {
            if (assetStore != null) {
                AssetStore.AssetEntry asset = assetStore.lookup(url, path, mimeType, charset);
                if (asset != null) {
                    // A mime type or charset given by the caller takes priority over the one
                    // stored with the asset.
                    String finalMime = mimeType != null ? mimeType : asset.mimeType;
                    String finalCharset = charset != null ? charset : asset.encoding;
                    return new WebResourceResponse(finalMime, finalCharset, new ByteArrayInputStream(asset.data));
                }
            }
            // In asset mode, a missing asset returns null and the disk cache is not tried.
            return null;
        }

        // The disk cache is looked up by path, not by the full URL.
        return loadCachedResponse(jsFileStore, path);
    }

    public final void checkFileCacheVersion() {
        if (fileCacheVersion == null && jsFileStore != null) {
            // The stored version counts only if its MD5 matches the stored hash; otherwise it is
            // treated as "0.0.0".
            String md5 = jsFileStore.getString("js-version-md5");
            String version = jsFileStore.getString("js-version");
            // Newlines are removed and the text trimmed before hashing, so the stored hash must be
            // of the cleaned text.
            version = version != null ? version.replace("\n", "").trim() : version;

            String currentMd5 = Md5Util.md5(version);
            if (md5 != null && md5.equals(currentMd5)) {
                fileCacheVersion = version;
            } else {
                fileCacheVersion = "0.0.0";
            }
        }
    }

    public final void loadAssetVersion() {
        if (assetVersion == null && assetStore != null) {
            AssetStore.AssetEntry entry = assetStore.lookup("js-version", "js-version", null, null);
            if (entry != null && entry.data != null) {
                // Decoded with the platform default charset, then trimmed so the comparison
                // ignores surrounding whitespace.
                assetVersion = new String(entry.data);
                assetVersion = assetVersion.trim();
            }
        }
    }
}
