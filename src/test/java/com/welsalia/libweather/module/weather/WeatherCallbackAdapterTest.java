/*
 * Robolectric tests that build WeatherCallbackAdapter in three ways: around a CityActivity, an
 * OkHttpClient and a VideoGeneActivity. Each test checks that the adapter reaches its target:
 * region taps reach the picker, event streams arrive from a server, and an unlock confirmation
 * reaches the activity.
 */
package com.welsalia.libweather.module.weather;

import static org.junit.Assert.*;

import android.view.View;

import com.bytedance.sdk.pai.core.widget.video.VideoGeneActivity;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.welsalia.libweather.data.bean.Region;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

@RunWith(RobolectricTestRunner.class)
public class WeatherCallbackAdapterTest {
    @Test public void regionTapGoesToTheCityScreen() {
        CityActivity activity = Robolectric.buildActivity(CityActivity.class).setup().get();
        View view = activity.getWindow().getDecorView();
        Region child = new Region("东城区", null, null);
        // Tapping 北京, which has one child, puts that child in the picker's second list; tapping
        // the child, whose code is null, closes the picker.
        new WeatherCallbackAdapter(activity).onItemChildClick(view, view, new Region("北京", "110000", List.of(child)));
        assertEquals(List.of(child), activity.getMViewModel().getRegions().getValue().getSecond());
        new WeatherCallbackAdapter(activity).onItemChildClick(view, view, child);
        assertTrue(activity.isFinishing());
    }

    @Test public void eventSourcesStreamFromTheOwnerClient() throws Exception {
        MockWebServer server = new MockWebServer();
        // The server answers once, with one event whose data is hi, followed by the blank line
        // that ends the event.
        server.enqueue(new MockResponse().setHeader("Content-Type", "text/event-stream").setBody("data: hi\n\n"));
        server.start();
        try {
            // The latch is counted down only for data hi. await gives up after 5 seconds and
            // returns false, so the test fails instead of hanging.
            CountDownLatch got = new CountDownLatch(1);
            new WeatherCallbackAdapter(new OkHttpClient()).newEventSource(new Request.Builder().url(server.url("/sse")).build(), new EventSourceListener() {
                @Override public void onEvent(EventSource source, String id, String type, String data) {
                    if (data.equals("hi")) got.countDown();
                }
            });
            assertTrue(got.await(5, TimeUnit.SECONDS));
        } finally {
            // Shutdown runs even when the await or the assertion throws.
            server.shutdown();
        }
    }

    @Test public void unlockConfirmReachesTheVideoScreen() {
        VideoGeneActivity activity = new VideoGeneActivity();
        PAIUnlockModel model = new PAIUnlockModel();
        new WeatherCallbackAdapter(activity).onConfirm(null, model);
        // assertSame requires the activity to hold the very model passed in, not an equal one.
        assertSame(model, activity.handled);
    }
}
