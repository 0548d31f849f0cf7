package camera.metering;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import camera.action.CameraSession;
import camera.engine.CaptureRequestHolder;
import camera.logging.Logger2;

/**
 * 白平衡的metering。使用的是android.hardware.camera2.CaptureRequest#CONTROL_AWB_REGIONS。如果不支持测光将不会进行
 * 任何设置
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class AwbMetering extends MeteringRegionBase {
    public static final Logger2 LOG = new Logger2(AwbMetering.class.getSimpleName());

    @Override
    public final void applyAwbRegion(@NonNull final CameraSession session, @Nullable final MeteringRectangle awbArea) {
        LOG.log(2, new Object[]{"onStarted:", "with area:", awbArea});
        // 确认是否支持AWB的测光
        int maxRegAwb = getCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 0);
        // Regions are written only when an area is given and the device reports at least one AWB
        // region; a missing characteristic counts as zero, so the request is left untouched.
        if (awbArea != null && maxRegAwb > 0) {
            // 设置awb
            CaptureRequestHolder requestHolder = (CaptureRequestHolder) session;
            requestHolder.requestBuilder.set(CaptureRequest.CONTROL_AWB_REGIONS, new MeteringRectangle[]{awbArea});
            requestHolder.applyRequest();
        }
        // 设置超时时间
        setTimeout(Integer.MAX_VALUE);
    }
}
