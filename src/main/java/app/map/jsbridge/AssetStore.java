/*
 * Serves bundled assets as in-memory entries: lookup strips a leading slash, reads the whole
 * asset, and returns its bytes with a fixed utf-8 encoding and a mime type guessed from the file
 * extension.
 */
package app.map.jsbridge;

import android.content.Context;
import android.webkit.MimeTypeMap;

import java.io.IOException;
import java.io.InputStream;

/**
 * Web resources bundled with the app under assets/, found by their path.
 */
public class AssetStore {
    public final Context context;

    public AssetStore(Context context) {
        this.context = context;
    }

    /** Null when there is no asset at path (without its leading "/"). */
    public AssetEntry lookup(String url, String path, String mime, String charset) {
        if (path == null) {
            return null;
        }
        // "/js/map.js" becomes "js/map.js".
        String name = path.startsWith("/") ? path.substring(1) : path;
        InputStream in = null;
        try {
            in = context.getAssets().open(name);
            byte[] data = app.helper.CommonUtils.readAllBytes(in);
            if (data == null) {
                return null;
            }
            AssetEntry entry = new AssetEntry();
            entry.data = data;
            entry.encoding = "utf-8";
            // An unknown or absent extension gives a null mime type.
            entry.mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(name));
            return entry;
        } catch (IOException e) {
            // A missing asset raises IOException on open and gives null.
            return null;
        } finally {
            // Runs on every path, including when open failed and in is still null.
            common.StreamUtils.closeQuietly(in);
        }
    }

    public static class AssetEntry {
        public String mimeType;
        public String encoding;
        public byte[] data;
    }
}
