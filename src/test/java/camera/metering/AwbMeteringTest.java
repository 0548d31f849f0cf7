/*
 * Checks that AwbMetering writes the auto white balance region into the capture request only when
 * the camera reports support for at least one AWB region. A real CaptureRequest.Builder is created
 * by reflection, and an ActionHolder proxy hands out fixed characteristics and that builder while
 * counting applyBuilder calls. Each run starts the metering and feeds one capture, after which the
 * metering must report completion.
 */
package camera.metering;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import com.otaliastudios.cameraview.engine.action.ActionHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AwbMeteringTest {
    /**
     * CaptureRequest.Builder has no public constructor, so the five-argument one is called with
     * empty native metadata, no reprocessing, template -1, camera id "0" and no physical cameras.
     */
    private static CaptureRequest.Builder newBuilder() throws Exception {
        for (Constructor<?> c : CaptureRequest.Builder.class.getDeclaredConstructors()) {
            if (c.getParameterCount() == 5) {
                c.setAccessible(true);
                Object meta = Class.forName("android.hardware.camera2.impl.CameraMetadataNative").getConstructor().newInstance();
                return (CaptureRequest.Builder) c.newInstance(meta, false, -1, "0", new HashSet<String>());
            }
        }
        throw new AssertionError("no builder constructor");
    }

    /**
     * Returns how many times the metering applied the builder after one start and one
     * capture-started callback with the given AWB region limit.
     */
    private static int run(int maxRegions, CaptureRequest.Builder builder, MeteringRectangle area) {
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(chars).set(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, maxRegions);
        AtomicInteger applied = new AtomicInteger();
        // Only the three calls that AwbMetering makes are answered; every other holder method
        // returns null.
        ActionHolder holder = (ActionHolder) Proxy.newProxyInstance(ActionHolder.class.getClassLoader(), new Class<?>[]{ActionHolder.class}, (p, m, a) -> {
            switch (m.getName()) {
                case "getCharacteristics": return chars;
                case "getBuilder": return builder;
                case "applyBuilder": applied.incrementAndGet(); return null;
                default: return null;
            }
        });
        AwbMetering metering = new AwbMetering(List.of(area), false);
        metering.start(holder);
        metering.onCaptureStarted(holder, null); // the first capture runs the meter
        assertTrue(metering.isCompleted());
        return applied.get();
    }

    @Test public void setsTheAwbRegionOnlyWhenSupported() throws Exception {
        MeteringRectangle area = new MeteringRectangle(0, 0, 10, 10, 1000);
        CaptureRequest.Builder builder = newBuilder();
        // The request is set to auto white balance mode before metering runs.
        builder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO);
        // With zero supported regions, nothing is applied and the builder keeps no AWB regions.
        // Because the builder is shared, this null check must come before the supported run.
        assertEquals(0, run(0, builder, area));
        assertNull(builder.get(CaptureRequest.CONTROL_AWB_REGIONS));
        // With one supported region, the builder is applied once and its first AWB region is the
        // requested area.
        assertEquals(1, run(1, builder, area));
        assertEquals(area, builder.get(CaptureRequest.CONTROL_AWB_REGIONS)[0]);
    }
}
