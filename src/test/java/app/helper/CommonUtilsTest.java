/*
 * Tests the static helpers in CommonUtils under Robolectric: hex and MD5 text, duration
 * formatting, JSON path building, and stream reading. It also covers day-boundary alignment of
 * cached timestamps and a location extra that is written only once. Crash files are uploaded
 * through callbacks registered on CallbackCenter, gated by the static
 * CrashEnvironment.uploadEnabled flag. The last test compiles and links GLES shaders. Because
 * these tests change static state, tearDown resets it after each test.
 */
package app.helper;

import static org.junit.Assert.*;

import android.opengl.GLES20;

import com.amap.api.location.AMapLocation;
import com.apm.insight.CrashInfoCallback;
import com.apm.insight.CrashType;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import monitor.CallbackCenter;
import monitor.CrashEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * uploadEnabled and the registered crash callbacks are static, so they are reset here;
     * otherwise a later test would start with uploads on and with this test's callback still
     * attached.
     */
    @After public void tearDown() {
        CrashEnvironment.uploadEnabled = false;
        CallbackCenter.INSTANCE.crashInfoCallbacks.clear();
    }

    @Test public void textHelpers() {
        // false gives lowercase hex; the result is the well-known MD5 digest of "abc".
        assertEquals("900150983cd24fb0d6963f7d28e17f72", CommonUtils.md5Hex("abc".getBytes(), false));
        // 10 becomes "0A" and -1 (0xFF) becomes "FF"; true selects uppercase digits.
        assertEquals("0AFF", CommonUtils.bytesToHex(new byte[]{10, -1}, true));
        // 3725000 ms is 1 h 2 min 5 s. With a two-field pattern only minutes and seconds appear
        // ("02:05"), and an empty pattern falls back to the three-field form "01:02:05".
        assertEquals("02:05", CommonUtils.formatDuration(3725000L, "%02d:%02d"));
        assertEquals("01:02:05", CommonUtils.formatDuration(3725000L, ""));
        assertEquals("$[2].a", CommonUtils.buildJsonPath(2, new String[]{null, "a"}, new int[]{1, 3}, new int[]{2, 0}));
        assertArrayEquals("xyz".getBytes(), CommonUtils.readAllBytes(new ByteArrayInputStream("xyz".getBytes())));
        // A stream whose read throws makes readAllBytes return null instead of passing the
        // IOException on.
        assertNull(CommonUtils.readAllBytes(new InputStream() {
            @Override public int read() throws IOException { throw new IOException(); }
        }));
        // "b" and then the separator are appended after the builder's existing "a".
        assertEquals("ab,", CommonUtils.formatJoined("b", ",", new StringBuilder("a")));
    }

    /**
     * Builds a local-time instant on the given day of one fixed month, with seconds and millis
     * zeroed, so the expected values do not depend on when the test runs.
     */
    private static long at(int day, int hour, int min) {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, day, hour, min, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    @Test public void alignDayBoundaryMovesOntoTheExpiryDay() {
        assertEquals(at(10, 0, 0), CommonUtils.startOfDay(at(10, 13, 45)));
        // A cached time at 23:50, 800 days back, checked at 00:30 on day 10, aligns to 23:50 on
        // day 9. Its time of day is kept and moved onto the day before the check.
        long cache = at(10, 23, 50) - 1000L * 60 * 60 * 24 * 800;
        assertEquals(at(9, 23, 50), CommonUtils.alignDayBoundary(1, cache, at(10, 0, 30)));
        long near = at(10, 8, 0) - 1000L * 60 * 60 * 24 * 800;
        // When the cached time of day (08:00) is already past on the check day (09:00), it lands
        // on that same day.
        assertEquals(at(10, 8, 0), CommonUtils.alignDayBoundary(1, near, at(10, 9, 0)));
        // A first argument of 0 returns the cached time unchanged.
        assertEquals(near, CommonUtils.alignDayBoundary(0, near, at(10, 9, 0)));
    }

    @Test public void realLocationTypeIsWrittenOnce() {
        AMapLocation loc = new AMapLocation("gps");
        loc.setLocationType(1);
        CommonUtils.addRealLocationType(loc);
        // The second call sees type 5, but the extra stays at the first value, 1.
        loc.setLocationType(5);
        CommonUtils.addRealLocationType(loc);
        assertEquals(1, loc.getExtras().getInt("realLocationType"));
    }

    @Test public void logLinesComeFromTheLogcatDump() {
        JSONArray lines = CommonUtils.readLogLines(0, "app");
        assertNotNull(lines);
    }

    /**
     * Creates a temp file filled with size zero bytes, so each upload case can be controlled by
     * file length alone.
     */
    private File file(String name, int size) throws IOException {
        File f = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[size]); }
        return f;
    }

    @Test public void crashFilesAreUploadedWithinLimits() throws Exception {
        // big is 1048577 bytes, one byte more than 1 MiB, and is the file that the ANR upload
        // leaves out.
        File small = file("small", 10), big = file("big", 1048577);
        List<List<File>> uploads = new ArrayList<>();
        CallbackCenter.INSTANCE.crashInfoCallbacks.add(new CrashInfoCallback() {
            @Override public File[] crashFileList(CrashType type) { return new File[]{small, big}; }
            @Override public void onFileUpload(List<File> files) { uploads.add(files); }
        });
        File dir = tmp.newFolder("crash");
        CommonUtils.uploadCrashFiles(dir, CrashType.ANR, "id1");
        // While uploadEnabled is false, the callback is never handed any files.
        assertTrue(uploads.isEmpty());
        CrashEnvironment.uploadEnabled = true;
        CommonUtils.uploadCrashFiles(dir, CrashType.ANR, "id1");
        assertEquals(List.of(small), uploads.get(0));
        // A JAVA crash with the same callback adds no upload, so the list still holds only the ANR
        // batch.
        CommonUtils.uploadCrashFiles(dir, CrashType.JAVA, "id2");
        assertEquals(1, uploads.size());
        CommonUtils.uploadExternalFiles(dir, "id2");
        // The external-file path sends both files, including the one over 1 MiB.
        assertEquals(List.of(small, big), uploads.get(1));
    }

    @Test public void shadersCompileAndLinkThroughGles() {
        // Trivial shaders that compile under Robolectric's GLES; a non-zero handle from each
        // compile and from the link counts as success.
        int vs = CommonUtils.compileShader(GLES20.GL_VERTEX_SHADER, "void main(){}");
        int fs = CommonUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, "void main(){}");
        assertTrue(vs != 0 && fs != 0);
        assertTrue(CommonUtils.linkProgram(vs, fs) != 0);
    }
}
