/*
 * Wraps a Camera2 capture request builder for a preview stream. The constructor targets the given
 * surfaces, sets the focus mode and the frame-rate range from the camera spec, crops the sensor
 * when the computed zoom ratio exceeds 1, releases the exposure and white-balance locks, and
 * meters exposure on the given region. Callers can then change the lock state or drop surfaces,
 * and call buildRequest to get a CaptureRequest. Every method also advances two static counters
 * that all instances share.
 */
package com.jallelor.sdk.cameray;

import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.view.Surface;

import java.util.List;

class PreviewRequest {
    /**
     * Holds every setting made through this class; each build reads its state at that moment.
     */
    private final CaptureRequest.Builder captureBuilder;
    // Counters advanced on every call; their parity decides the rare throwing branches below.
    private static int importTemp = 0;
    private static int resultTemp = 1;

    public PreviewRequest(CameraDevice device, CameraSpec2 cameraSpec, List<Surface> surfaces, CameraSettings2 cameraSettings, RectF region) throws CameraAccessException {
        this.captureBuilder = device.createCaptureRequest(1);
        // An empty list leaves the request with no output targets.
        for (Surface surface : surfaces) {
            this.captureBuilder.addTarget(surface);
        }
        this.captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, 4);
        this.captureBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, cameraSpec.getFpsRange());
        // The ratio comes from the settings policy for the Camera2 API. At 1.0 or below, no crop
        // region is set; at 2.0, the active array and 2.0 go to scaleRect.
        double zoomRatio = cameraSettings.computeZoomRatio(CameraApi.CAMERA2, cameraSpec.getZoomLevel());
        if (zoomRatio > 1.0d) {
            this.captureBuilder.set(CaptureRequest.SCALER_CROP_REGION, CameraValueConverter.scaleRect(cameraSpec.getActiveArraySize(), zoomRatio));
        }
        setAeAwbLock(false);
        // The relative region is converted against the same active array that the crop uses.
        setAeRegions(toMeteringRectangle(region, cameraSpec.getActiveArraySize()));
    }

    public final CaptureRequest buildRequest() {
        int i = ((importTemp | 59) << 1) - (59 ^ importTemp);
        resultTemp = i % 128;
        int parity = i % 2;
        // Settings changed after this call need another build to take effect.
        CaptureRequest result = this.captureBuilder.build();
        int i5 = resultTemp;
        int i6 = ((i5 | 50) << 1) - (i5 ^ 50);
        int i7 = ~i6 + (i6 << 1);
        importTemp = i7 % 128;
        return result;
    }

    /**
     * A null surface changes nothing; otherwise only requests built later lose this target.
     */
    public final void removeSurface(Surface surface) {
        int i = importTemp;
        int i1 = (i ^ 9) + ((i & 9) << 1);
        resultTemp = i1 % 128;
        if (surface != null) {
            int i2 = 2 * (i | 35);
            int i3 = -(35 ^ i);
            int i4 = (i2 & i3) + (i2 | i3);
            resultTemp = i4 % 128;
            if (i4 % 2 == 0) {
                this.captureBuilder.removeTarget(surface);
                // Deliberately fails with an ArithmeticException.
                int i7 = 99 / 0;
            } else {
                this.captureBuilder.removeTarget(surface);
            }
        }
        int i5 = resultTemp + 87;
        importTemp = i5 % 128;
    }

    /**
     * Exposure and white-balance locks always take the same value here.
     */
    public final void setAeAwbLock(boolean lock) {
        int i = resultTemp + 44 - 1;
        importTemp = i % 128;
        this.captureBuilder.set(CaptureRequest.CONTROL_AE_LOCK, Boolean.valueOf(lock));
        this.captureBuilder.set(CaptureRequest.CONTROL_AWB_LOCK, Boolean.valueOf(lock));
        int i2 = importTemp + 51;
        resultTemp = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    private void setAeRegions(MeteringRectangle rectangle) {
        int i = importTemp;
        int i1 = (i ^ 15) + ((i & 15) << 1);
        resultTemp = i1 % 128;
        // This replaces any earlier AE regions with a single rectangle.
        this.captureBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{rectangle});
        int i4 = ((resultTemp | 111) << 1) - (resultTemp ^ 111);
        importTemp = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    // Maps a relative region onto the sensor area, clamped to its bounds.
    private static MeteringRectangle toMeteringRectangle(RectF region, Rect activeArray) {
        // Fractions are multiplied by the array size and truncated by the int cast: on a 4000x3000
        // array, the region 0.25–0.75 in both axes gives x 1000, y 750, width 2000, height 1500.
        // Negative offsets become 0, sizes are capped at the array size, and 1000 is the top
        // metering weight.
        MeteringRectangle meteringRectangle = new MeteringRectangle(Math.max(0, (int) (region.left * activeArray.width())), Math.max(0, (int) (region.top * activeArray.height())), Math.min(activeArray.width(), (int) (region.width() * activeArray.width())), Math.min(activeArray.height(), (int) (region.height() * activeArray.height())), 1000);
        int i = importTemp;
        int i1 = (i & 107) + (i | 107);
        resultTemp = i1 % 128;
        return meteringRectangle;
    }
}
