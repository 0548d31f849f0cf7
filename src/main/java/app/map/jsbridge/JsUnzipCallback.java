/*
 * Unpacks a downloaded JS package and installs it in the on-disk JS cache, reporting the outcome
 * to an optional downstream callback as a Boolean. The ZIP entries are first read into an
 * in-memory map from entry name to bytes. Any unsafe name, unreadable entry or stream error sets
 * the map to null, so a partial package is never written. Cached directories are cleared only
 * after unpacking succeeds. The choice of directories depends on reason, and then each entry and
 * the package version are stored.
 */
package app.map.jsbridge;

import com.amap.api.maps.AMapCallback;
import com.apm.insight.c;

import app.helper.CommonUtils;
import common.StreamUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class JsUnzipCallback implements AMapCallback {
    /**
     * Selects what is cleared before writing: 0 clears the JS file store, 1 clears both the file
     * and data stores, and any other value clears nothing.
     */
    public final int reason;
    public final WebResourceCache cache;

    public JsUnzipCallback(WebResourceCache cache, int reason, AMapCallback apiAdapterCallBack) {
        this.cache = cache;
        this.reason = reason;
        this.apiAdapterCallBack = apiAdapterCallBack;
    }

    /**
     * Optional receiver of the result. It gets FALSE on a missing or empty package and TRUE after
     * the new files are stored, and a null value skips the report.
     */
    public final AMapCallback apiAdapterCallBack;

    @Override
    public void onCallback(Object obj) {
        JsPackage.Result mcsUpdate = (JsPackage.Result) obj;
        if (DebugFlags.enabled) {
            VersionUtils.log("JAVA-JS数据下载完成");
        }
        // A null result or null payload ends here with FALSE, before any cache is touched.
        if (mcsUpdate == null || mcsUpdate.data == null) {
            if (this.apiAdapterCallBack != null) {
                this.apiAdapterCallBack.onCallback(Boolean.FALSE);
            }
            return;
        }
        if (DebugFlags.enabled) {
            c.G("start unzip new js file ");
        }
        HashMap<String, byte[]> unzip = new HashMap<>();
        byte[] data = mcsUpdate.data;
        // A zero-length payload skips unpacking, leaving the map empty, which is then reported as
        // FALSE below.
        if (data != null && data.length != 0) {
            InflaterInputStream zipInput = null;
            try {
                if (data.length != 0) {
                    ByteArrayInputStream bin = new ByteArrayInputStream(data);
                    // 0x1F8B is the GZIP magic number
                    if (((data[0] << 8) | (data[1] & 255)) == 8075) {
                        // Only ZipInputStream entries are collected below, so a GZIP payload
                        // leaves the map empty and reports FALSE.
                        zipInput = new GZIPInputStream(bin);
                    } else {
                        zipInput = new ZipInputStream(bin);
                    }
                }
                if (zipInput instanceof ZipInputStream) {
                    ZipInputStream zipInput2 = (ZipInputStream) zipInput;
                    while (true) {
                        ZipEntry zipEntry = zipInput2.getNextEntry();
                        if (zipEntry == null) {
                            // Reaching the end of the archive is the only normal way out of this
                            // loop.
                            break;
                        } else if (!zipEntry.isDirectory()) {
                            try {
                                String name = zipEntry.getName();
                                // reject entry names that could escape the target directory
                                if (!(name.contains("..") || name.contains("\\") || name.contains("%"))) {
                                    // Reads the rest of the current entry, since the
                                    // ZipInputStream yields only that entry's bytes until the next
                                    // getNextEntry.
                                    byte[] unzipData = CommonUtils.readAllBytes(zipInput2);
                                    if (unzipData != null) {
                                        unzip.put(name, unzipData);
                                    } else {
                                        // An entry that cannot be read discards the package.
                                        unzip = null;
                                        break;
                                    }
                                } else {
                                    new StringBuilder("gzip name contains ../ ").append(name);
                                    unzip = null;
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                unzip = null;
                                break;
                            }
                        }
                        // Closing each entry moves the stream past any unread bytes before
                        // getNextEntry is called again.
                        zipInput2.closeEntry();
                    }
                }
            } catch (Throwable t) {
                t.getMessage();
                // A truncated or corrupt archive fails the update and leaves the old cache.
                unzip = null;
            } finally {
                StreamUtils.closeQuietly(zipInput);
            }
        }
        // A null map means a rejected archive, and an empty map means no file entries, and both
        // report FALSE without clearing anything.
        if (unzip == null || unzip.size() == 0) {
            if (DebugFlags.enabled) {
                c.G("js file is null, when udpate js file!!");
            }
            if (this.apiAdapterCallBack != null) {
                this.apiAdapterCallBack.onCallback(Boolean.FALSE);
            }
        } else {
            DiskCache jsDir = this.cache.jsFileStore;
            if (reason == 0) {
                if (jsDir != null) {
                    jsDir.clearDirectory();
                }
            } else if (reason == 1) {
                if (jsDir != null) {
                    jsDir.clearDirectory();
                }
                DiskCache jsDataDir = this.cache.jsDataStore;
                if (jsDataDir != null) {
                    jsDataDir.clearDirectory();
                }
            }
            if (DebugFlags.enabled) {
                c.G("clear cache finish!! reason " + reason);
            }
            // Each map key is a unique entry name, so a name repeated in the archive keeps only
            // its last entry's bytes.
            Iterator fileNames = unzip.keySet().iterator();
            while (fileNames.hasNext()) {
                String file = (String) fileNames.next();
                byte[] fileData = unzip.get(file);
                if (fileData != null) {
                    // A leading slash is added to relative names, so "a.js" is stored under the
                    // key "by_/a.js".
                    if (!file.startsWith("/")) {
                        file = "/" + file;
                    }
                    if (DebugFlags.enabled) {
                        c.G("save new js file " + file + " len " + fileData.length);
                    }
                    jsDir.put("by_" + file, fileData);
                }
            }
            // The version and its MD5 are written only when the result carries a version, after
            // all the files are stored.
            String version = mcsUpdate.version;
            if (version != null) {
                String verMd5 = Md5Util.md5(version);
                jsDir.putString("js-version", version);
                jsDir.putString("js-version-md5", verMd5);
                if (DebugFlags.enabled) {
                    c.G("save new js version " + version + " verMd5 " + verMd5);
                }
            }
            if (DebugFlags.enabled) {
                VersionUtils.log("JAVA-JS数据解压更新完成");
            }
            // TRUE is sent only after the clearing, the file writes and the version writes have
            // completed.
            if (this.apiAdapterCallBack != null) {
                this.apiAdapterCallBack.onCallback(Boolean.TRUE);
            }
        }
    }
}
