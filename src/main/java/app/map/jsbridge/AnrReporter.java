/*
 * Scans the Android ANR traces file for a main-thread stack line that matches one of the
 * registered report patterns, then uploads the surrounding lines as an ANR report.
 * reportAnrFromTraces fills the static ring buffer and match state, rebuilds the lines oldest
 * first, and passes them to sendReport. sendReport adds network and product fields and a
 * timestamp, maps the report type to an upload purpose, and hands the text to UploadClient. The
 * two key-update methods keep weakly held timed caches and queue a ReportTask for each on the
 * shared TaskExecutor.
 */
package app.map.jsbridge;

import android.content.Context;
import android.os.Looper;

import diagnostics.ErrorLogger;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Vector;

public final class AnrReporter {
    /**
     * Ring buffer of the last 10 main-thread lines. traceLineIndex is the next slot to write. All
     * of this state is static; each scan resets it before reading.
     */
    public static final String[] recentTraceLines = new String[10];
    public static int traceLineIndex = 0;
    /**
     * Held weakly so the cache can be collected; requestHKeyUpdate builds a new one whenever the
     * reference is missing or cleared.
     */
    public static WeakReference<CacheStore> hKeyCacheRef;
    public static WeakReference<CacheStore> gKeyCacheRef;
    /**
     * Set once a main-thread line matches a registered pattern; after that, lines are counted
     * instead of matched.
     */
    public static boolean anrMatched = false;
    /**
     * Counts main-thread lines read after the match; the scan stops when it reaches 5.
     */
    public static int collectedLines = 0;
    /**
     * The first registered report whose pattern matched, passed on to sendReport.
     */
    public static ReportInfo matchedSource;
    public static boolean enabled = true;

    public static void reportAnrFromTraces(Context ctx) {
        Vector<ReportInfo> reports = ReportRegistry.reports;
        try {
            // The registry is read while holding the main Looper's monitor; if that fails, it is
            // read again without the lock.
            synchronized (Looper.getMainLooper()) {
                reports = ReportRegistry.reports;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            reports = ReportRegistry.reports;
        }

        if (reports == null || reports.size() == 0) {
            return;
        }

        // The scan state is static, so it is cleared here to keep results of an earlier call out
        // of this report.
        anrMatched = false;
        collectedLines = 0;
        matchedSource = null;
        traceLineIndex = 0;
        java.util.Arrays.fill(recentTraceLines, null);
        String data = null;
        FileInputStream tracesStream = null;
        TraceReader traceReader = null;

        try {
            File tracesFile = new File("/data/anr/traces.txt");
            if (!tracesFile.exists()) {
                return;
            }
            try {
                tracesStream = new FileInputStream(tracesFile);
                int totalSize = tracesStream.available();
                // Only the last 1,024,000 bytes are read, with available() taken as the file size;
                // for a 1,500,000 byte file the first 476,000 bytes are skipped.
                if (totalSize > 1024000) {
                    tracesStream.skip(totalSize - 1024000);
                }

                traceReader = new TraceReader(tracesStream, LogConfig.charset);
                boolean isMainThread = false;

                while (true) {
                    String traceLine = traceReader.readLine().trim();
                    // A line containing "pid" opens a process section; lines are skipped up to the
                    // "main" thread header, and that header is the first line stored.
                    if (traceLine.contains("pid")) {
                        while (!traceLine.startsWith("\"main\"")) {
                            traceLine = traceReader.readLine();
                        }
                        isMainThread = true;
                    }

                    // A blank line after the main thread has started ends the stack, and the blank
                    // line is not stored.
                    if (traceLine.equals("") && isMainThread) {
                        break;
                    }

                    if (isMainThread) {
                        try {
                            // Wraps the write index after slot 9 so only the last ten lines are
                            // kept.
                            if (traceLineIndex > 9) {
                                traceLineIndex = 0;
                            }
                            recentTraceLines[traceLineIndex++] = traceLine;
                        } catch (Throwable e) {
                            ErrorLogger.log("alg", "aDa", e);
                        }

                        // Each line is stored before this check, so the scan keeps the matched
                        // line plus six lines after it; with ten slots, up to three lines before
                        // the match survive.
                        if (collectedLines == 5) {
                            break;
                        }

                        if (!anrMatched) {
                            Iterator<ReportInfo> iterator = reports.iterator();
                            while (iterator.hasNext()) {
                                ReportInfo info = iterator.next();
                                if (ReportRegistry.matches(traceLine, info.getPattern())) {
                                    anrMatched = true;
                                    matchedSource = info;
                                    break;
                                }
                            }
                        } else {
                            collectedLines++;
                        }
                    }
                }
            } catch (EOFException e) {
                // end of the traces file: use what was read so far
            } catch (FileNotFoundException e) {
            }
        } catch (Throwable e) {
            ErrorLogger.log("alg", "getA", e);
        } finally {
            if (traceReader != null) {
                try {
                    traceReader.close();
                } catch (Throwable e) {
                    ErrorLogger.log("alg", "getA", e);
                }
            }
            if (tracesStream != null) {
                try {
                    tracesStream.close();
                } catch (Throwable e) {
                    ErrorLogger.log("alg", "getA", e);
                }
            }
        }

        StringBuilder anrTrace = null;
        if (anrMatched) {
            anrTrace = new StringBuilder();
            try {
                for (int i = traceLineIndex; i < 10; i++) {
                    // Slots not yet written in this scan stay empty and are skipped.
                    if (recentTraceLines[i] != null) {
                        anrTrace.append(recentTraceLines[i]);
                    }
                }
                for (int i = 0; i < traceLineIndex; i++) {
                    anrTrace.append(recentTraceLines[i]);
                }
            } catch (Throwable e) {
                ErrorLogger.log("alg", "gLI", e);
            }
            data = anrTrace.toString();
        }

        // Without a match no text is built, so nothing is sent.
        if (data == null || "".equals(data) || matchedSource == null) {
            return;
        }

        // Type 2 is sent as an ANR and maps to upload purpose "d" in sendReport.
        sendReport(ctx, matchedSource, 2, "ANR", data);
    }

    /**
     * Builds a flat list of quoted key/value pairs without surrounding braces; "sim" and "mnc" are
     * always empty.
     */
    public static void sendReport(Context ctx, ReportInfo info, int type, String detail, String content) {
        String timestamp = StringUtils.format(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss:SSS");
        StringBuilder sb = new StringBuilder();

        try {
            sb.append("\"sim\":\"").append("").append("\",");
            sb.append("\"sdkversion\":\"").append(info.getSdkVersion()).append("\",");
            sb.append("\"product\":\"").append(info.getProduct()).append("\",");
            sb.append("\"ed\":\"").append(info.getEd()).append("\",");

            // Each network lookup has its own guard, so one failure leaves its default (-1 or an
            // empty string) and the others still run.
            int netType = -1;
            String netProvider = "";
            int networkClass = -1;

            try {
                netType = NetworkInfo.getNetType(ctx);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            sb.append("\"nt\":\"").append(netType).append("\",");

            try {
                netProvider = NetworkInfo.getProviderName(ctx);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            sb.append("\"np\":\"").append(netProvider).append("\",");
            sb.append("\"mnc\":\"").append("").append("\",");

            try {
                networkClass = NetworkInfo.getNetworkClass(ctx);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            sb.append("\"ant\":\"").append(networkClass).append("\"");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        String basicInfo = sb.toString();

        try {
            ReportInitializer.init(ctx);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(basicInfo);
        stringBuffer.append(",\"timestamp\":\"").append(timestamp).append("\",");
        stringBuffer.append("\"et\":\"").append(type).append("\",");
        stringBuffer.append("\"classname\":\"").append(detail).append("\",");
        stringBuffer.append("\"detail\":\"").append(content).append("\"");
        String fullContent = stringBuffer.toString();

        if (fullContent == null || "".equals(fullContent)) {
            return;
        }

        // The hash covers only the report content, not the device fields or timestamp.
        String md5Hash = Md5Util.md5(content);
        String purpose;
        // Types 1, 2 and 0 map to purposes "b", "d" and "c"; any other type returns without
        // uploading.
        if (type == 1) {
            purpose = "b";
        } else if (type == 2) {
            purpose = "d";
        } else if (type == 0) {
            purpose = "c";
        } else {
            return;
        }

        UploadParams params = UploadConfig.newParams();
        UploadConfig.apply(ctx, params, purpose, 1000, 4096000, "1");
        // When apply sets no layer, a default chain is used: encoding wraps compression, which
        // wraps signing, which wraps the base layer.
        if (params.layer == null) {
            params.layer = new EncodingLayer(new CompressionLayer(new SigningLayer(new BaseLayer())));
        }

        // Newlines become "<br/>" so the multi-line stack fits on one line before encoding.
        String replacedContent = fullContent.replaceAll("\n", "<br/>");
        try {
            // Upload failures are swallowed, so callers get no sign that sending failed.
            UploadClient.upload(md5Hash, StringUtils.encode(replacedContent), params);
        } catch (Throwable e) {
        }
    }

    public static void requestHKeyUpdate(Context ctx) {
        if (hKeyCacheRef == null || hKeyCacheRef.get() == null) {
            hKeyCacheRef = new WeakReference<>(new TimedCache(ctx, 3600000, "hKey", new CacheLoader(ctx)));
        }

        CacheStore cacheStore = hKeyCacheRef.get();
        // Purpose "d" is the same one sendReport uses for type 2 reports.
        TaskExecutor.getInstance().execute(new ReportTask(ctx, cacheStore, "d"));
    }

    public static void requestGKeyUpdate(Context ctx) {
        if (gKeyCacheRef == null || gKeyCacheRef.get() == null) {
            gKeyCacheRef = new WeakReference<>(new TimedCache(ctx, 3600000, "gKey", new CacheLoader(ctx)));
        }

        CacheStore cacheStore = gKeyCacheRef.get();
        // Purpose "b" is the same one sendReport uses for type 1 reports.
        TaskExecutor.getInstance().execute(new ReportTask(ctx, cacheStore, "b"));
    }
}
