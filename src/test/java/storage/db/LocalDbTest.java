/*
 * One Robolectric test: opening LocalDbHelper and DownloadDbHelper on the test application must
 * give version-1 databases and create the files localdata.db and
 * TTVideoEngine_download_database_v01.
 */
package storage.db;

import static org.junit.Assert.*;

import android.app.Application;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDbTest {
    @Test public void helpersOpenTheirDatabases() {
        Application app = RuntimeEnvironment.getApplication();
        // Opening the databases here is what creates the files that the exists checks below look
        // for.
        assertEquals(1, new LocalDbHelper(app).getWritableDatabase().getVersion());
        assertEquals(1, new DownloadDbHelper(app).getReadableDatabase().getVersion());
        assertTrue(app.getDatabasePath("localdata.db").exists());
        assertTrue(app.getDatabasePath("TTVideoEngine_download_database_v01").exists());
    }
}
