/*
 * Holds one camera's fixed parameters, all read from its Camera2 characteristics when the object
 * is built: id, facing, zoom, sensor orientation (optionally shifted), active array rectangle,
 * supported SurfaceTexture output sizes, the chosen preview size and the fps range. The
 * constructor does all reading and selection once, and the getters then return the stored values.
 * Each getter also reads one of two static counters, adds a fixed offset, stores the result modulo
 * 128 in a counter, and branches on its parity. Every instance shares these counters.
 */
package com.jallelor.sdk.cameray;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;


import java.util.ArrayList;
import java.util.List;

public final class CameraSpec2 implements CameraParams {
    /**
     * Static, so all instances and threads share this counter and branchSelector, and any getter
     * call shifts the value the next getter starts from.
     */
    private static int branchCounter;
    private static int branchSelector = 1;
    private final Rect activeArraySize;
    private final String cameraId;
    /**
     * Public and mutable, but previewSize was already chosen from this list in the constructor, so
     * later edits to the list do not change previewSize.
     */
    public final List<Size> outputSizes;
    private Orientation orientation;
    private final Size previewSize;
    private final Range<Integer> fpsRange;
    private final CameraFacing session;
    private final Float zoom;


    /**
     * Throws CameraException2 if the sensor orientation is missing. That check runs before the
     * stream-map check, so a camera lacking both reports the orientation error. z turns on the
     * orientation shift. activeArraySize is stored exactly as CameraCharacteristics returns it,
     * and may be null.
     */
    public CameraSpec2(String str, boolean z, CameraFacing cameraFacing, CameraCharacteristics cameraCharacteristics, Float f, SizeSelector sizeSelector) throws CameraException2 {
        this.cameraId = str;
        this.session = cameraFacing;
        this.zoom = f;
        StreamConfigurationMap streamConfigurationMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Number number = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        if (number == null) {
            throw new CameraException2(CameraException2.ErrorCode.CAMERA_ERROR, "Camera orientation unavailable");
        }
        if (z) {
            // Adds 270 degrees to the sensor orientation, wrapped to a full turn
            int intValue = number.intValue();
            int i = (intValue | 0x10e) << 1;
            int i1 = -(intValue ^ 0x10e);
            // i + i1 works out to intValue + 270. For example, a sensor orientation of 90 gives
            // 360, stored as 0, and an orientation of 0 gives 270.
            number = ((i & i1) + (i1 | i)) % 360;
        }
        this.orientation = Orientation.fromDegrees(number.intValue());
        this.activeArraySize = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (streamConfigurationMap == null) {
            throw new CameraException2(CameraException2.ErrorCode.CAMERA_ERROR, "StreamConfiguration unavailable");
        }
        ArrayList<Size> arrayList = new ArrayList<>();
        Size[] outputSizes2 = streamConfigurationMap.getOutputSizes(SurfaceTexture.class);
        int length = outputSizes2.length;
        int step;
        // Copies every supported preview output size
        for (int i = 0; i < length; i = (step | 0xffffffff) + (step & ~0)) {
            Size size = outputSizes2[i];
            // Each reported Size is rebuilt from its width and height rather than kept, so the
            // list holds its own objects.
            arrayList.add(new Size(size.getWidth(), size.getHeight()));
            int i1 = i & ~0x50 | ~i & 0x50;
            int i2 = (i & 0x50) << 1;
            // step comes to i + 80 - 77 - 1 = i + 2, and the loop update adds -1 to it, so i
            // advances by exactly one: 0 gives step 2, then i is 1.
            step = ((i1 & i2) + (i2 | i1) + (-77) + (-1));
        }
        this.outputSizes = arrayList;
        CameraApi cameraApi = CameraApi.CAMERA2;
        // The selector receives the full copied list, and the result stays fixed for the life of
        // this object.
        this.previewSize = sizeSelector.selectSize(outputSizes);
        this.fpsRange = FpsRangeSelector.selectFpsRange(cameraCharacteristics);
    }

    @Override
    public final CameraFacing getLensFacing() {
        int i = branchCounter;
        int i1 = (i & 0x5f) - ~(i | 0x5f) - 1;
        branchSelector = i1 % 128;
        // i1 equals branchCounter + 95, and an odd value returns the facing. From the initial
        // counter of 0 that gives 95, so session is returned.
        if ((i1 % 2 == 0 ? 51 : 71) == 71) {
            return session;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Orientation getOrientation() {
        int i = branchCounter;
        int i1 = (i ^ 0x19 | i & 0x19) << 1;
        int i2 = -(i & ~0x19 | ~i & 0x19);
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        branchSelector = i3 % 128;
        // i3 equals branchCounter + 25, and the stored orientation is returned when that and
        // branchCounter + 101 are both odd. A counter of 0 gives 25, then 101, so the orientation
        // is returned.
        if ((i3 % 2 == 0 ? 44 : 88) != 44) {
            Orientation orientation3 = this.orientation;
            i += 102;
            int i4 = i - 1;
            branchSelector = i4 % 128;
            if ((i4 % 2 == 0 ? 37 : 52) == 52) {
                return orientation3;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override
    public final Float getZoomLevel() {
        int i = branchCounter;
        int i1 = i & 0x53;
        int i2 = ((i | 0x53) & ~i1) + (i1 << 1);
        int i3 = i2 % 128;
        branchSelector = i3;
        Float f;
        // i2 equals branchCounter + 83. From 0 that is 83, which is odd, so the first branch takes
        // zoom and nothing is thrown.
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            f = this.zoom;
        } else {
            f = this.zoom;
            try {
                int i4 = 20 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i4 = i3 & 0xb;
        int i5 = i4 + (i3 ^ 0xb | i4);
        // i5 equals i3 + 11, so in the example above branchCounter becomes 83 + 11 = 94.
        branchCounter = i5 % 128;
        int i6 = i5 % 2;
        return f;
    }

    public final Size getPreviewSize() {
        // Builds a new Size with the stored width and height on every call, so callers never get
        // the previewSize object itself.
        Size size = new Size(this.previewSize.getWidth(), this.previewSize.getHeight());
        int i = branchCounter;
        int i1 = (i & 0x45) - ~(i | 0x45) - 1;
        branchSelector = i1 % 128;
        int i2 = i1 % 2;
        return size;
    }

    public final Range<Integer> getFpsRange() {
        int i = branchSelector;
        int i1 = i ^ 0x21;
        int i2 = (i & 0x21) << 1;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        int i4 = i3 % 128;
        branchCounter = i4;
        int i5 = i3 % 2;
        Range<Integer> range = this.fpsRange;
        int i6 = i4 ^ 0x15;
        int i7 = -(-((i4 & 0x15) << 1));
        int i8 = (i6 & i7) + (i7 | i6);
        branchSelector = i8 % 128;
        // Starting from the initial branchSelector of 1, the method stores 1 + 33 = 34 in
        // branchCounter. It then checks 34 + 21 = 55, which is odd, so the range is returned.
        if ((i8 % 2 == 0 ? 34 : 78) == 78) {
            return range;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final Size clonePreviewSize() {
        Size size = new Size(this.previewSize.getWidth(), this.previewSize.getHeight());
        int i = branchSelector;
        int i1 = i & 0x2d;
        int i2 = -(-(i ^ 0x2d | i1));
        // i3 equals branchSelector + 45. Apart from this counter update, the method returns the
        // same copy that getPreviewSize does.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return size;
    }

    public final String getCameraId() {
        int i = branchCounter;
        int i1 = i & 0x6b;
        int i2 = -(-(i | 0x6b));
        int i3 = (i1 & i2) + (i1 | i2);
        branchSelector = i3 % 128;
        int i4 = i3 % 2;
        String str = this.cameraId;
        int i5 = i ^ 0x69;
        int i6 = (i & 0x69) << 1;
        int i7 = (i5 & i6) + (i6 | i5);
        branchSelector = i7 % 128;
        // Both sums start from the original branchCounter: i3 is i + 107 and i7 is i + 105. From
        // 0, i7 is 105, which is odd, so the id is returned directly.
        if ((i7 % 2 == 0 ? 0 : 1) != 0) {
            return str;
        }
        try {
            int i8 = 68 / 0;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final Rect getActiveArraySize() {
        int i = branchCounter;
        int i1 = i & ~0x5d | ~i & 0x5d;
        int i2 = -(-((i & 0x5d) << 1));
        int i3 = (i1 & i2) + (i2 | i1);
        branchSelector = i3 % 128;
        // i3 equals branchCounter + 93, and an odd value returns the rectangle, which can be null
        // when the characteristic was absent.
        if ((i3 % 2 == 0 ? 75 : 67) != 75) {
            return this.activeArraySize;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
