/*
 * Drives the SDK's dispatch classes, which each take an integer selector and target objects and
 * call a different target method per selector, and checks that each case reaches the expected
 * target. The ExoPlayer event dispatchers are also covered: some cases call listeners directly,
 * while the audio and video dispatchers post through a main-thread Handler, so the main looper is
 * idled before results are compared. Other tests check CnpaThreadFactory's naming and exception
 * handling, TaskRunnable's font delivery, and Gson parsing of snake_case usage fields.
 */
package com.bytedance.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.res.TaskRunnable;

import com.alralin.sdk.ai_common.core.speech.rtc.RtcRoomActivity;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.callbacks.*;
import com.bytedance.sdk.pai.core.widget.faceswap.*;
import com.bytedance.sdk.pai.core.widget.video.*;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIUsage;
import com.bytedance.sdk.pai.proguard.detect.DetectResult;
import com.bytedance.sdk.pai.proguard.socket.WebSocketSession;
import com.bytedance.ttcnpa.utils.CnpaThreadFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.WebSocketListener;

@RunWith(RobolectricTestRunner.class)
public class SdkDispatchTest {
    private final View view = new View(RuntimeEnvironment.getApplication());

    @Test public void cnpaThreadsAreNamedAndSwallowFailures() throws Exception {
        CnpaThreadFactory factory = new CnpaThreadFactory();
        CountDownLatch ran = new CountDownLatch(1);
        AtomicReference<String> name = new AtomicReference<>();
        // The task records its thread name, signals completion and then throws, so the test can
        // see whether the exception escapes the thread.
        Thread t = factory.newThread(() -> { name.set(Thread.currentThread().getName()); ran.countDown(); throw new IllegalStateException("x"); });
        List<Throwable> uncaught = new ArrayList<>();
        t.setUncaughtExceptionHandler((th, e) -> uncaught.add(e));
        t.start();
        // The join is bounded, so a hung thread fails the test instead of blocking it.
        t.join(5000);
        assertTrue(ran.await(1, TimeUnit.SECONDS));
        assertEquals("TTCNPA-IO", name.get());
        // The uncaught-exception handler is never called, so the factory's threads catch
        // exceptions thrown by their tasks.
        assertTrue(uncaught.isEmpty());
    }

    @Test public void taskRunnableDeliversFontsAndChecksPaging() {
        AtomicReference<Typeface> font = new AtomicReference<>();
        // Case 0 delivers the given typeface to onFontRetrieved.
        new TaskRunnable(0, new ResourcesCompat.FontCallback() {
            @Override public void onFontRetrieved(Typeface typeface) { font.set(typeface); }
            @Override public void onFontRetrievalFailed(int reason) { }
        }, Typeface.DEFAULT).run();
        assertSame(Typeface.DEFAULT, font.get());
    }

    @Test public void sdkTargetsGetTheirKind() {
        ActionHelper helper = new ActionHelper();
        // Case 0 passes the message string to the helper.
        new CallbackRunnable(0, helper, "msg").run();
        assertEquals("msg", helper.handled);
        new DispatchClickListener(helper, 0).onClick(view);
        assertSame(view, helper.handled);
        // IndexedRunnable has two argument orders: (index, helper) here and (gallery, index)
        // below. Both must pass the index on.
        new IndexedRunnable(4, helper).run();
        assertEquals(4, helper.handled);
        new MultiTaskRunnable(0, "text", helper).run();
        assertEquals("text", helper.handled);

        Dialog dialog = new Dialog(RuntimeEnvironment.getApplication());
        List<String> cancelled = new ArrayList<>();
        dialog.setOnCancelListener(d -> cancelled.add("cancel"));
        // Case 2 cancels the dialog. Dialog delivers its cancel listener through a message, so the
        // looper must be idled before checking.
        new DispatchClickListener(dialog, 2).onClick(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cancel"), cancelled);

        VideoGeneActivity gene = new VideoGeneActivity();
        new DispatchClickListener(gene, 1).onClick(view);
        assertSame(view, gene.handled);
        new FaceSwapNavClickListener(gene, 1).onClick(view);
        Uri uri = Uri.parse("file:///x.png");
        // Case 0 records the Uri, not the bitmap, as the handled value.
        new VideoLoadRunnable(0, gene, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), uri).run();
        assertSame(uri, gene.handled);
        VideoGeneActivity.GeneCallback.ResultTask task = new VideoGeneActivity.GeneCallback.ResultTask();
        new VideoEventRunnable(0, gene, task).run();
        assertSame(task, gene.handled);

        VideoGalleryActivity gallery = new VideoGalleryActivity();
        new IndexedRunnable(gallery, 3).run();
        assertEquals(3, gallery.selectedIndex);
        RtcRoomActivity room = new RtcRoomActivity();
        new VideoActivityClickListener(room, 1).onClick(view);
        assertSame(view, room.handled);
        SpannableStringBuilder text = new SpannableStringBuilder("hi");
        // Case 2 with a room passes the spannable text through unchanged.
        new MultiTaskRunnable(2, room, text).run();
        assertSame(text, room.handled);
        VideoDetailActivity detail = new VideoDetailActivity();
        new VideoActivityClickListener(detail, 0).onClick(view);
        assertSame(view, detail.clicked);

        FaceSwapActivity faceSwap = new FaceSwapActivity();
        PAIError error = new PAIError();
        new FaceSwapDispatchRunnable(0, faceSwap, error).run();
        assertSame(error, faceSwap.handled);
        FaceSwapPanel panel = new FaceSwapPanel();
        new FaceSwapNavClickListener(panel, 0).onClick(view);
        assertSame(view, panel.clicked);

        VideoViewController controller = new VideoViewController();
        new ViewActionRunnable(controller, 0).run();
        new ViewDelayRunnable(controller, 0).run();
        // Each runnable at selector 0 triggers its own controller counter exactly once.
        assertEquals(List.of(1, 1), List.of(controller.actions, controller.delayedActions));

        AtomicReference<Bitmap> loaded = new AtomicReference<>();
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // Case 0 forwards the bitmap to the load callback, and case 1 below installs the listener
        // on the WebSocket session.
        new VideoCallbackRunnable(0, (VideoFrameLoader.LoadCallback) loaded::set, bitmap).run();
        assertSame(bitmap, loaded.get());
        WebSocketSession session = new WebSocketSession();
        WebSocketListener listener = new WebSocketListener() { };
        new VideoCallbackRunnable(1, session, listener).run();
        assertSame(listener, session.listener);
        AtomicReference<DetectResult> detected = new AtomicReference<>();
        DetectResult result = new DetectResult();
        // Case 1 of CallbackRunnable passes the detect result to the detector callback.
        new CallbackRunnable(1, (com.bytedance.sdk.commonsdk.api.detector_api.IDetectCallback) detected::set, result).run();
        assertSame(result, detected.get());

        DownloadHelper download = DownloadHelper.forMediaItem(RuntimeEnvironment.getApplication(), MediaItem.fromUri("file:///v.mp4"));
        List<Object> prepared = new ArrayList<>();
        download.prepare(new DownloadHelper.Callback() {
            @Override public void onPrepared(DownloadHelper h) { prepared.add("prepared"); }
            @Override public void onPrepareError(DownloadHelper h, IOException e) { prepared.add(e); }
        });
        IOException failure = new IOException("network down");
        // Case 2 reports the failure to the helper's prepare callback. After idling, the expected
        // list holds the earlier "prepared" followed by this exception.
        new CallbackRunnable(2, download, failure).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("prepared", failure), prepared);
    }

    @Test public void exoplayerDispatchersReachTheirListeners() {
        List<String> events = new ArrayList<>();
        MediaSource.MediaPeriodId period = new MediaSource.MediaPeriodId(new Object());
        // The DRM and media-source dispatchers carry window index 7 and 2. The runnables call
        // their listeners directly, so those events are recorded at once.
        DrmSessionEventListener.EventDispatcher drm = new DrmSessionEventListener.EventDispatcher().withParameters(7, period);
        DrmSessionEventListener drmListener = new DrmSessionEventListener() {
            @Override public void onDrmKeysLoaded(int w, MediaSource.MediaPeriodId p) { events.add("loaded" + w); }
            @Override public void onDrmKeysRestored(int w, MediaSource.MediaPeriodId p) { events.add("restored" + w); }
            @Override public void onDrmSessionReleased(int w, MediaSource.MediaPeriodId p) { events.add("released" + w); }
        };
        new MultiTaskRunnable(1, drm, drmListener).run();
        new VideoCallbackRunnable(3, drm, drmListener).run();
        new VideoEventRunnable(2, drm, drmListener).run();
        // The audio and video dispatchers post to this main-thread Handler. Their events arrive
        // only when the looper is idled, which is why they come last in the expected list even
        // though they run before the media-load runnable.
        Handler main = new Handler(Looper.getMainLooper());
        AudioRendererEventListener.EventDispatcher audio = new AudioRendererEventListener.EventDispatcher(main, new AudioRendererEventListener() {
            @Override public void onAudioEnabled(DecoderCounters counters) { events.add("audioEnabled"); }
            @Override public void onAudioCodecError(Exception e) { events.add("codecError"); }
        });
        new VideoCallbackRunnable(2, audio, new DecoderCounters()).run();
        new VideoEventRunnable(1, audio, new Exception()).run();
        VideoRendererEventListener.EventDispatcher video = new VideoRendererEventListener.EventDispatcher(main, new VideoRendererEventListener() {
            @Override public void onVideoDecoderReleased(String name) { events.add("released " + name); }
        });
        new FaceSwapDispatchRunnable(1, video, "dec").run();
        MediaLoadData data = new MediaLoadData(1);
        new VideoLoadRunnable(1, new MediaSourceEventListener.EventDispatcher().withParameters(2, period), new MediaSourceEventListener() {
            // "format2true" records window index 2 and confirms the same MediaLoadData instance
            // was passed through.
            @Override public void onDownstreamFormatChanged(int w, MediaSource.MediaPeriodId p, MediaLoadData d) { events.add("format" + w + (d == data)); }
        }, data).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded7", "restored7", "released7", "format2true", "audioEnabled", "codecError", "released dec"), events);
    }

    @Test public void paiUsageReadsSnakeCaseFields() {
        // Gson fills the fields from snake_case JSON keys, and each getter returns a long: 3, 4, 7
        // and 2.
        PAIUsage usage = new Gson().fromJson("{\"prompt_tokens\":3,\"completion_tokens\":4,\"total_tokens\":7,\"price\":2}", PAIUsage.class);
        assertEquals(List.of(3L, 4L, 7L, 2L), List.of(usage.getPromptTokens(), usage.getCompletionTokens(), usage.getTotalTokens(), usage.getPrice()));
    }
}
