/*
 * Tests DJXVodManager setup with a fixed adapter, along with the player it creates and its preload
 * start and cancel calls. PreloadDownloader queues its tasks until the main looper runs and then
 * starts them in order. SystemDownloader enqueues through the system DownloadManager and drops a
 * task only when a completion broadcast carries that task's id. Robolectric's main looper is idled
 * wherever work is posted.
 */
package com.alralin.video.vod;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;

import com.alralin.video.vod.downloader.PreloadDownloader;
import com.alralin.video.vod.downloader.SystemDownloader;
import com.alralin.video.vod.init.DJXVodManager;
import com.alralin.video.vod.init.VodLogUploader;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.log.VideoEventManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import cc.b_2;
import cc.o_2;
import fc.c;
import fc.f_2;

@RunWith(RobolectricTestRunner.class)
public class VodTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Supplies debug mode, app id 42 and two cache directories under the app cache dir; the init
     * assertions check these values.
     */
    private final za.a_2 adapter = new za.a_2() {
        @Override public boolean isDebug() { return true; }
        @Override public int getAppId() { return 42; }
        @Override public File getVideoCache() { return new File(app.getCacheDir(), "v"); }
        @Override public File getVideoDownloadCache() { return new File(app.getCacheDir(), "d"); }
    };

    @Test public void vodManagerConfiguresEnginePlayersAndPreloads() throws Exception {
        DJXVodManager.init(app, adapter);
        assertSame(adapter, a_2.a().a);
        assertSame(app, u6.c.a);
        assertEquals(42, o_2.appInfo.get("appid"));
        // 209715200 equals 200 × 1024 × 1024.
        assertEquals(Integer.valueOf(209715200), b_2.g_2.a.options.get(1));
        assertTrue(b_2.g_2.a.u());
        assertTrue(VideoEventManager.instance.uploader instanceof VodLogUploader);
        ((VodLogUploader) VideoEventManager.instance.uploader).a("play", new JSONObject());
        // Calling init a second time must also complete without error.
        DJXVodManager.init(app, adapter);

        o_2 player = DJXVodManager.newPlayer();
        // A new player starts at SuperHigh resolution, carries the tag "djx_shortplay" and has
        // option 4 set to 2.
        assertEquals(Resolution.SuperHigh, player.t0);
        assertEquals("djx_shortplay", player.d1);
        assertEquals(Integer.valueOf(2), player.options.get(4));

        // A preload is registered under its key, so cancelPreload("k1") can find that same task
        // and mark it cancelled.
        DJXVodManager.preload("k1", "s1", "http://127.0.0.1/v.mp4", 100L);
        b_2.d task = b_2.g_2.a.c_3.byKey.get("k1");
        assertEquals("k1", task.item.a);
        DJXVodManager.cancelPreload("k1");
        assertTrue(task.cancelled);
        // The item-based preload records exactly one entry.
        DJXVodManager.preload(new za.b_2(), 10L, null);
        assertEquals(1, o_2.preloads.size());
        DJXVodManager.cancelAllPreload();
    }

    @Test public void preloadDownloaderQueuesUntilReady() {
        DJXVodManager.init(app, adapter);
        PreloadDownloader downloader = new PreloadDownloader();
        downloader.startUrlTask("http://127.0.0.1/a.mp4", "a");
        // The task from a second downloader instance appears in the first instance's pendingTasks,
        // so the queue is shared. Both tasks wait until the main looper runs.
        new PreloadDownloader().startUrlTask("http://127.0.0.1/b.mp4", "b");
        assertEquals(2, downloader.pendingTasks.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(downloader.pendingTasks.isEmpty());
        // After idling, the queue is empty and the tasks were started in the order they were
        // queued, first "a" and then "b".
        c started = (c) f_2.p.started.get(0);
        assertEquals("a", started.t);
        assertTrue(started.started);
        assertEquals("b", ((c) f_2.p.started.get(1)).t);
    }

    @Test public void systemDownloaderEnqueuesAndHearsItsCompletion() {
        SystemDownloader downloader = new SystemDownloader(app, app.getCacheDir().getAbsolutePath());
        downloader.init();
        downloader.setListener(new ya.a_2() { });
        downloader.startUrlTask("http://127.0.0.1/b.mp4", "b.mp4");
        // The single entry is the id that DownloadManager assigned to this request.
        long id = downloader.taskNames.keySet().iterator().next();
        assertEquals(1, shadowOf((DownloadManager) app.getSystemService(app.DOWNLOAD_SERVICE)).getRequestCount());
        // A completion for a different id (id + 1) is ignored and leaves the task tracked.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, downloader.taskNames.size());
        // The completion for the task's own id removes it from taskNames.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(downloader.taskNames.isEmpty());
        downloader.destroy();
    }
}
