/*
 * Static helpers for OpenGL ES shader building, timestamp day alignment, MD5 and hex encoding,
 * duration formatting, stream reading, JSON path text and crash support; they share no state
 * beyond a few public static fields. For GL, compileShader is called once per shader type and the
 * two ids go to linkProgram; both throw RuntimeException rather than return 0. For crash files,
 * readLogLines turns a logcat dump into a JSON array of lines. uploadCrashFiles hands ANR files
 * over at once, but for other crash types writes each path into an external_files record under the
 * crash directory, which uploadExternalFiles reads back and hands over.
 */
package app.helper;

import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.apm.insight.CrashInfoCallback;
import com.apm.insight.CrashType;
import com.apm.insight.c;
import com.apm.insight.g_2;
import com.apm.insight.runtime.ConfigManager;

import crash.CrashFileUtils;
import crash.LogcatDumper;

import monitor.CallbackCenter;
import monitor.CrashEnvironment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import common.StreamUtils;

import org.json.JSONArray;

import applog.LogUtil;

import androidx.concurrent.futures.CollectionUtils;

public final class CommonUtils {
    public static String text = "";
    public static int INVALID = -1, DEFAULT_COUNT = 3, mode = 0, level = 0;
    public static int STATE_ONE = 1, STATE_TWO = 2, STATE_ZERO = 0;
    public static float ratioLow = 0.9F, ratioHigh = 9, ratioMid = 2, ratioOne = 1;
    public static int countA = 0, countB = 0;

    /**
     * 链接顶点、片段着色器生成GL程序，失败时抛出RuntimeException
     *
     * @return 返回OPENGL ES 程序号
     */
    public static int linkProgram(int verShader, int fragShader) {
        // glCreateProgram returns 0 when it cannot create a program, so 0 serves as the single
        // failure marker for both creation and linking below.
        int programId = GLES20.glCreateProgram();

        if (programId != 0) {
            GLES20.glAttachShader(programId, verShader);
            GLES20.glAttachShader(programId, fragShader);
            GLES20.glLinkProgram(programId);

            // linkStatus is a one-element out-array that glGetProgramiv fills; 0 means the link
            // failed.
            final int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linkStatus, 0);

            if (linkStatus[0] == 0) {
                LogUtil.e("ShaderHelper", "Error compiling program: " + GLES20.glGetProgramInfoLog(programId));
                // The failed program is deleted before the id is zeroed, so the GL object is
                // released and the zero leads into the one throw below.
                GLES20.glDeleteProgram(programId);
                programId = 0;
            }
        }

        // Reached with 0 either when creation or linking failed, so callers never receive 0 as a
        // program id.
        if (programId == 0) {
            throw new RuntimeException("Error creating program.");
        }

        return programId;
    }


    /**
     * 编译着色器，失败时抛出RuntimeException
     *
     * @param type       着色器类型: GL_VERTEX_SHADER , GL_FRAGMENT_SHADER
     * @param shaderCode glsl源码
     * @return 返回着色器id
     */
    public static int compileShader(int type, String shaderCode) {
        // type must be GL_VERTEX_SHADER or GL_FRAGMENT_SHADER; any other value makes
        // glCreateShader return 0 and ends in the exception below.
        int shaderId = GLES20.glCreateShader(type);
        if (shaderId != 0) {
            // 上传着色器源代码
            GLES20.glShaderSource(shaderId, shaderCode);
            // 编译着色器
            GLES20.glCompileShader(shaderId);

            //获取编译状态
            final int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, compileStatus, 0);

            if (compileStatus[0] == 0) {
                LogUtil.e("ShaderHelper", "Error compiling shader: " + GLES20.glGetShaderInfoLog(shaderId));
                GLES20.glDeleteShader(shaderId);
                shaderId = 0;
            }
        }


        // glGetError reports the pending GL error code, which is the only diagnostic when
        // glCreateShader itself returned 0; the compile log was already written above.
        if (shaderId == 0) {
            LogUtil.e("ShaderHelper", "error = " + GLUtils.getEGLErrorString(GLES20.glGetError()));
            throw new RuntimeException("Error creating shader.");
        }
        return shaderId;
    }

    /**
     * 两个时间相差超过days年时，取expiredTime的日期加上cacheExpiredTime在当天的时刻，
     * 并在跨天时修正一天；否则返回cacheExpiredTime
     */
    public static long alignDayBoundary(int days, long cacheExpiredTime, long expiredTime) {
        long result = cacheExpiredTime;
        try {
            // The threshold is days times 365 days in milliseconds, kept in long arithmetic; with
            // days = 1 the two times must differ by more than 31,536,000,000 ms, and days <= 0
            // skips the adjustment entirely.
            if(days > 0 && Math.abs(cacheExpiredTime - expiredTime) > 1000L * 60 * 60 * 24 * 365 * days) {
                // Keeps cacheExpiredTime's time of day but moves it onto expiredTime's date, so a
                // cache time of 14:30 combined with an expired time on a later date gives 14:30 on
                // that later date.
                result = CommonUtils.startOfDay(expiredTime) + cacheExpiredTime - CommonUtils.startOfDay(cacheExpiredTime);
                long diff = Math.abs(result - expiredTime);
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date(result));
                int hour = cal.get(Calendar.HOUR_OF_DAY);

                // A result at hour 23 that is still 23 hours or more from expiredTime has slipped
                // onto the neighbouring day, so 86,400,000 ms is taken off; the hour-0 case below
                // adds the same amount.
                if(hour == 23 && diff >= 1000L * 60 * 60 * 23) { // 减一天
                    result -= 1000L * 60 * 60 * 24;
                }

                if(hour == 0 && diff >= 1000L * 60 * 60 * 23) { // 加一天
                    result += 1000L * 60 * 60 * 24;
                }
            }
        } catch (Throwable e) {
            // Any failure while computing falls back to returning cacheExpiredTime unchanged.
            result = cacheExpiredTime;
        }

        return result;
    }

    /**
     * Arguments are passed on in the order builder, item, separator, which differs from this
     * method's own parameter order.
     */
    public static String formatJoined(String item, String separator, StringBuilder builder) {
        return CollectionUtils.appendAndGet(builder, item, separator);
    }

    /**
     * Digests all of data with MD5 and hex-encodes the 16-byte result through bytesToHex, giving
     * 32 characters; Java platforms are required to provide MD5, so the wrapped exception is not
     * expected in practice.
     */
    public static String md5Hex(byte[] data, boolean uppercase) {
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            messagedigest.reset();
            messagedigest.update(data);
            return bytesToHex(messagedigest.digest(), uppercase);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * tag becomes the builder's initial content, not its capacity.
     */
    public static StringBuilder newStringBuilder(String tag) {
        return new StringBuilder(tag);
    }

    /**
     * Dumps logcat for processName to a file, optionally waits, then returns the file's tail as
     * one JSON string per line, or null if any step fails.
     */
    public static JSONArray readLogLines(final long timeout, final String processName) {
        JSONArray result = null;
        final ConfigManager config = g_2.g;
        //logcat中的日志行数
        final int logcatDumpCount = config.getLogcatDumpCount();
        //logcat过滤的Log等级
        final int logcatLevel = config.getLogcatLevel();
        try {
            // Any exception from the dump, including a null file result, lands in the outer catch
            // and yields null.
            String logcatFile = LogcatDumper.dump(logcatDumpCount, logcatLevel, processName).getAbsolutePath();
            // A positive timeout blocks the calling thread for that many milliseconds before the
            // file is read; zero or negative skips the wait.
            if (timeout > 0) {
                SystemClock.sleep(timeout);
            }

            if (!TextUtils.isEmpty(logcatFile)) {
                BufferedReader reader = null;
                try {
                    JSONArray logLines = new JSONArray();
                    reader = new BufferedReader(new FileReader(logcatFile));
                    File file = new File(logcatFile);

                    // 只读取最后512000字节
                    if (file.length() > 512000L) {

                        // For a 600,000-byte file, 88,000 are skipped so reading starts near the
                        // last 512,000; the skip can land mid-line, making the first kept line
                        // partial.
                        reader.skip(file.length() - 512000L);
                    }

                    String text;
                    while ((text = reader.readLine()) != null) {
                        logLines.put(text);
                    }
                    // result is assigned only after the whole tail is read, so an IOException
                    // mid-read returns null rather than a partial array.
                    result = logLines;
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                } finally {
                    StreamUtils.closeQuietly(reader);
                }
            }
            return result;
        } catch (Throwable th) {
            c.f("NPTH_CATCH", th);
        }
        return null;
    }

    /**
     * Stores the location's type under realLocationType only once; an existing value is never
     * overwritten, so the first call wins, and a null location is ignored.
     */
    public static void addRealLocationType(AMapLocation loc) {
        if (loc != null) {
            Bundle bundle = loc.getExtras();
            // A new Bundle has to be attached with setExtras; when extras exist the key is put
            // into the bundle getExtras returned, without calling setExtras again.
            if (bundle == null) {
                bundle = new Bundle();
                bundle.putInt("realLocationType", loc.getLocationType());
                loc.setExtras(bundle);
            } else if (!bundle.containsKey("realLocationType")) {
                bundle.putInt("realLocationType", loc.getLocationType());
            }

        }
    }

    /**
     * For ANR, gathers each callback's files within size limits, hands them over under crashId and
     * notifies every callback; for other types, records each existing file's path in
     * crashFile/external_files instead. All errors are swallowed.
     */
    public static void uploadCrashFiles(File crashFile, CrashType crashType, String crashId) {
        try {
            if (!CrashEnvironment.isUploadEnabled()) return;

            // ANR never uses the record; for other types an existing record makes the method
            // return, so paths are written into a crash directory only while no record is there
            // yet.
            final File savedUploadingDir = crashType == CrashType.ANR ? null : new File(crashFile, "external_files");
            if (savedUploadingDir != null && savedUploadingDir.exists()) {
                return;
            }
            // mkdirs ensures crashFile exists as a directory before the record is written inside
            // it.
            crashFile.mkdirs();

            final List<File> uploadFiles = new ArrayList<>();
            // Iterating a CopyOnWriteArrayList walks a snapshot, so callbacks registered or
            // removed meanwhile do not disturb the loop.
            final CopyOnWriteArrayList<CrashInfoCallback> callbackList = CallbackCenter.INSTANCE.crashInfoCallbacks;
            for (CrashInfoCallback crashInfoCallback : callbackList) {
                final File[] files = crashInfoCallback.crashFileList(crashType);
                if (files == null) continue;

                // The 20 MB budget restarts for each callback, so several callbacks together can
                // exceed it.
                long totalSize = 0;
                for (File file : files) {
                    if (file.exists() && !file.isDirectory()) {
                        if (crashType == CrashType.ANR) {
                            // 单个文件不超过1MB，每个回调的文件总计不超过20MB
                            long len = file.length();
                            // Limits are 1,048,576 bytes per file and 20,971,520 per callback;
                            // with 19.5 MB taken, a 0.8 MB file is skipped but a later 0.4 MB file
                            // still fits, since the loop continues rather than stops.
                            if (len > 1048576L) {
                                continue;
                            }
                            if (totalSize + len > 20971520L) {
                                continue;
                            }
                            totalSize += len;
                            uploadFiles.add(file);
                        } else {
                            // Writes the absolute path plus a newline into the record, one path
                            // per line.
                            CrashFileUtils.writeText(savedUploadingDir, file.getAbsolutePath() + '\n', true);
                        }
                    }
                }
            }
            // Nothing is handed over and no callback is notified when no ANR file passed the
            // checks.
            if (crashType == CrashType.ANR && !uploadFiles.isEmpty()) {
                // ANR时直接上传收集到的文件
                final File[] files = uploadFiles.toArray(new File[0]);
                com.apm.insight.n.f_2.h(g_2.g.getFileUploadUrl(), crashId, files);

                // 回调已保存的文件
                for (CrashInfoCallback callback : callbackList) {
                    if (callback != null) {
                        callback.onFileUpload(uploadFiles);
                    }
                }
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Reads back the paths recorded for a non-ANR crash, keeps existing files up to 20 MB in
     * total, hands them over with crashId and passes the list to every callback.
     */
    public static void uploadExternalFiles(File crashFile, String crashId) {
        if (!CrashEnvironment.isUploadEnabled()) return;
        final File savedUploadingDir = new File(crashFile, "external_files");
        // Without a record there is nothing to send; the disabled check above also stops it before
        // any file access.
        if (!savedUploadingDir.exists()) return;

        try {
            final JSONArray readJSONArray = CrashFileUtils.readJsonArray(savedUploadingDir.getAbsolutePath());
            if (readJSONArray == null) return;

            final List<File> uploadFiles = new ArrayList<>();
            long totalSize = 0;
            // Unlike the ANR path there is no 1 MB per-file limit; a file that would push the
            // total past 20,971,520 bytes is skipped while smaller later ones may still fit.
            for (int i = 0; i < readJSONArray.length(); i++) {
                String filePath = readJSONArray.optString(i);
                if (TextUtils.isEmpty(filePath)) {
                    continue;
                }
                final File file = new File(filePath);
                if (file.exists()) {
                    long len = file.length();
                    if (totalSize + len > 20971520L) {
                        // 不能超过总文件大小上限
                        continue;
                    }
                    totalSize += len;
                    uploadFiles.add(file);
                }
            }

            // Unlike the ANR path, this runs even when no file qualified, handing over an empty
            // array.
            final File[] files = uploadFiles.toArray(new File[0]);
            com.apm.insight.n.f_2.h(g_2.g.getFileUploadUrl(), crashId, files);

            // 回调已保存的文件
            for (CrashInfoCallback callback : CallbackCenter.INSTANCE.crashInfoCallbacks) {
                if (callback != null) {
                    callback.onFileUpload(uploadFiles);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns midnight of time's calendar day in the default time zone as epoch milliseconds; only
     * the clock fields are cleared.
     */
    public static long startOfDay(long time) {
        Calendar cal =  Calendar.getInstance();
        cal.setTime(new Date(time));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal.getTimeInMillis();
    }

    /**
     * Each byte becomes two hex digits; an empty array gives an empty string.
     */
    public static String bytesToHex(byte[] bytes, boolean upperCase) {
        StringBuilder md5str = new StringBuilder();
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];
            // Signed bytes are shifted into 0..255: -1 becomes 255 and prints as ff, or FF when
            // upperCase.
            if (digital < 0) {
                digital += 256;
            }
            String hexString = Integer.toHexString(digital);
            if (upperCase) {
                hexString = hexString.toUpperCase();
            }
            // Values below 16 print as one digit, so 10 prints as a and gains a leading 0, giving
            // 0a.
            if (hexString.length() == 1) {
                md5str.append("0");
            }
            md5str.append(hexString);
            md5str.append("");
        }
        return md5str.toString();
    }

    /**
     * Walks the first stackSize scopes: 1 and 2 append the index in brackets, 3 to 5 append a dot
     * and the name (only the dot when the name is null), others append nothing; stack {1,3},
     * indices {2,0}, names {null,"id"} gives $[2].id.
     */
    public static String buildJsonPath(int stackSize, String[] pathNames, int[] stack, int[] pathIndices) {
        StringBuilder sb = new StringBuilder("$");
        for (int i = 0; i < stackSize; i++) {
            int scope = stack[i];
            if (scope == 1 || scope == 2) {
                sb.append('[');
                sb.append(pathIndices[i]);
                sb.append(']');
            } else if (scope == 3 || scope == 4 || scope == 5) {
                sb.append('.');
                String name = pathNames[i];
                if (name != null) {
                    sb.append(name);
                }
            }
        }
        return sb.toString();
    }

    /**
     * @param time    毫秒
     * @param pattern 参考%02d:%02d:%02d
     * @return 格式化后的时长
     */
    public static String formatDuration(long time, String pattern) {
        // Negative times are treated as zero.
        if (time <= 0L) {
            time = 0L;
        }

        // Milliseconds are truncated to whole seconds, so 3,725,999 ms becomes 3725 s, giving hour
        // 1, minute 2, second 5.
        time /= 1000L;
        int totalSeconds = (int) time;
        int second = totalSeconds % 60;
        int minute = totalSeconds / 60 % 60;
        // Hours are not wrapped at 24, so 90,000 s gives 25 hours.
        int hour = totalSeconds / 3600;
        // The minutes:seconds pattern drops hours entirely, so 3725 s formats as 02:05.
        if ("%02d:%02d".equals(pattern)) {
            return String.format(pattern, minute, second);
        } else if ("%02d:%02d:%02d".equals(pattern)) {
            return String.format(pattern, hour, minute, second);
        } else {

            // Any other pattern receives hour, minute and second in that order; null or empty
            // falls back to the hours pattern.
            if (TextUtils.isEmpty(pattern)) {
                pattern = "%02d:%02d:%02d";
            }

            return String.format(pattern, hour, minute, second);
        }
    }

    /**
     * Reads until end of stream in 16 KB chunks and returns every byte read, or null on an
     * IOException; the stream is not closed here, so the caller keeps ownership.
     */
    public static byte[] readAllBytes(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(DEFAULT_BUFFER_SIZE);
        try {
            byte[] buf = new byte[DEFAULT_BUFFER_SIZE];
            int n = 0;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            out.flush();
        } catch (IOException e) {
            Log.isLoggable("Utils", Log.WARN);
            return null;
        }
        return out.toByteArray();
    }

    /**
     * 16 KB serves both as the output buffer's initial capacity and as the read chunk size.
     */
    private static final int DEFAULT_BUFFER_SIZE = 16 * 1024;
}
