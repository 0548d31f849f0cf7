/*
 * Applies an auto-white-balance metering region as one step of the camera engine's metering
 * actions. On start it takes the first requested area and reads the device's maximum AWB region
 * count; only when the area exists and the count is above zero does it set CONTROL_AWB_REGIONS on
 * the session's request builder and apply it. An empty area list or a device without AWB regions
 * skips the setting, and either way the action finishes at once by setting its terminal state.
 */
package camera.metering;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.engine.action.ActionHolder;
import com.otaliastudios.cameraview.engine.meter.WhiteBalanceMeter;

import java.util.List;

/**
 * 白平衡的metering。使用的是android.hardware.camera2.CaptureRequest#CONTROL_AWB_REGIONS。如果不支持测光将不会进行
 * 任何设置
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class AwbMetering extends WhiteBalanceMeter {
    public static final CameraLogger LOG = CameraLogger.create(AwbMetering.class.getSimpleName());

    public AwbMetering(@NonNull List<MeteringRectangle> areas, boolean skipIfPossible) {
        super(areas, skipIfPossible);
    }

    @Override
    public final void onStarted(@NonNull final ActionHolder session, @NonNull final List<MeteringRectangle> areas) {
        // Only the first area is used because a single-region array is sent; further areas are
        // ignored.
        @Nullable final MeteringRectangle awbArea = areas.isEmpty() ? null : areas.get(0);
        LOG.w(new Object[]{"onStarted:", "with area:", awbArea});
        // 确认是否支持AWB的测光
        int maxRegAwb = readCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 0);
        if (awbArea != null && maxRegAwb > 0) {
            // 设置awb
            session.getBuilder(this).set(CaptureRequest.CONTROL_AWB_REGIONS, new MeteringRectangle[]{awbArea});
            session.applyBuilder(this);
        }
        // 标记完成 (STATE_COMPLETED)
        setState(Integer.MAX_VALUE);
    }
}
