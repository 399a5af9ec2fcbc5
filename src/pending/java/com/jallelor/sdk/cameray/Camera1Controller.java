/*
 * Runs one legacy android.hardware.Camera for an SDK capture flow. A surface texture from
 * onSurfaceTextureUpdated opens and configures the device on a dedicated HandlerThread. Preview
 * buffers become PreviewFrame objects for the EventSink, and scheduleReview queues one delayed
 * JPEG capture whose EXIF data is parsed and handed on as a CameraSession. Public methods mostly
 * post lambdas that call the static *On helpers, so camera, previewSize, previewing and
 * previewTexture are handled on the camera thread. pictureInProgress and restartRequested are the
 * flags shared across threads that gate captures. releaseCamera frees the device and quits the
 * thread, after which posts are ignored and the controller cannot reopen.
 */
package com.jallelor.sdk.cameray;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Size;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.appcompat.app.d_2;

import com.jallelor.sdk.logging.IPLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import media.ExifData;

/**
 * Drives one legacy android.hardware.Camera device. All camera calls are posted to a private
 * HandlerThread, and results are reported through the EventSink. Once releaseCamera has run, that
 * thread is gone and the post methods do nothing.
 */
public class Camera1Controller implements CameraController {
    /**
     * Static counter paired with returnState and shared by every instance. Nearly every method
     * reads one of the two, combines it with a constant, and stores the result modulo 128 in the
     * other, so the stored values stay between -127 and 127.
     */
    private static int importState;
    /**
     * Starting value of meteringRect for every instance; it is set in the static block below.
     */
    private static final Rect defaultMeteringRect;
    /**
     * Starts at 1 here, then the static block computes it again from importState.
     */
    private static int returnState;
    /**
     * Non-null only between a successful Camera.open in openCamera and releaseCamera.
     * configureCamera, listPreviewSizes, startPreview, findPreviewFpsRange and applyExposureLock
     * all check it before use.
     */
    @Nullable
    private Camera camera;
    /**
     * Created and started in the constructor. releaseCamera quits it and sets it to null, and
     * nothing creates it again.
     */
    private HandlerThread cameraThread;
    /**
     * Filled by Camera.getCameraInfo in the constructor. Its orientation sets the DeviceInfo
     * angle, and its canDisableShutterSound flag is read in configureCamera.
     */
    private Camera.CameraInfo cameraInfo;
    /**
     * Used in configureCamera: selectFrameRate receives the focal length and the driver's zoom
     * ratios, and its result is passed to setZoom as a zoom index.
     */
    private final CameraSettings2 zoomSelector;
    /**
     * Bound to cameraThread's looper. scheduleReview, onSurfaceTextureUpdated, postExposureLock
     * and postToCameraThread each check it for null, because releaseCamera clears it.
     */
    private Handler cameraHandler;
    /**
     * Index given to both Camera.getCameraInfo and Camera.open, so both calls refer to the same
     * device.
     */
    private final int cameraId;
    /**
     * Receives every outcome: preview start, frames, the finished picture, exposure lock changes,
     * failures and errors.
     */
    private final EventSink events;
    /**
     * Built once in the constructor, with the orientation fixed at that point. getDeviceInfo
     * returns it, and it is sent with onPreviewStarted.
     */
    private final DeviceInfo deviceInfo;
    /**
     * Stored only to be handed back as the lens facing, through getListener and
     * DeviceInfo.getLensFacing.
     */
    private final CameraFacing listener;
    /**
     * Set when a capture is scheduled and cleared once it finishes or is abandoned, so only one
     * capture is pending at a time.
     */
    private final AtomicBoolean pictureInProgress = new AtomicBoolean(false);
    /**
     * Set true once camera.startPreview returns in startPreview. releaseCamera calls stopPreview
     * only while it is true, and clears it at the end of teardown.
     */
    private boolean previewing;
    /**
     * Chooses the preview size from listPreviewSizes in configureCamera. A null choice makes
     * openCamera abort.
     */
    private final SizeSelector sizeSelector;
    /**
     * Volatile because it is written on the camera thread and may be read through DeviceInfo from
     * other threads.
     */
    private volatile Float focalLength;
    /**
     * Written by requestRestart on any thread and read by takePicture on the camera thread, so it
     * must be volatile.
     */
    private volatile boolean restartRequested = false;
    /**
     * Set by configureCamera. It is used for setPreviewSize and also for the width and height of
     * every PreviewFrame, so the two always agree.
     */
    private Size previewSize;
    /**
     * Metering rectangle in the camera's driver coordinate space, which runs from -1000 to 1000 on
     * each axis.
     */
    private Rect meteringRect = defaultMeteringRect;
    /**
     * Tag passed to IPLog when a preview frame cannot be delivered.
     */
    private static final String logTag = "\uD83C\uDFA51 int";
    private final Camera.PreviewCallback previewCallback;
    /**
     * Stored by openCamera before the device is opened, so configureCamera and each later
     * startPreview can attach the most recent texture.
     */
    private SurfaceTexture previewTexture;

    static {
        // Assigned before the arithmetic below, which then overwrites it.
        returnState = 1;
        // Centred box 400 units wide out of the 2000-unit range, so it meters the middle 20% of
        // each axis.
        defaultMeteringRect = new Rect(-200, -200, 200, 200);
        int i = importState;
        int i1 = i & 1;
        int i2 = i ^ 1 | i1;
        // With importState at its default 0: i1 = 0, i2 = (0 ^ 1) | 0 = 1, and i3 = ((0 | 1) << 1)
        // - (1 ^ 0) = 2 - 1 = 1. So returnState ends as 1 % 128 = 1.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        returnState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Reads the sensor info and starts the camera thread at once. The camera itself opens only
     * when a surface texture arrives.
     */
    public Camera1Controller(int cameraId, boolean isFrontCamera, CameraFacing jsonListener, EventSink eventsSink,
            SizeSelector sizeSelector, CameraSettings2 zoomSelector) {
        // All fields are set before the thread starts, so posted work never sees a half-built
        // controller.
        this.cameraId = cameraId;
        this.listener = jsonListener;
        this.events = eventsSink;
        this.sizeSelector = sizeSelector;
        this.zoomSelector = zoomSelector;
        // A fresh CameraInfo is filled here, and any exception from getCameraInfo propagates out
        // of the constructor.
        this.cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, this.cameraInfo);
        int sensorOrientation = this.cameraInfo.orientation;
        // Front sensors are reported mirrored, so the angle is turned by a further 270 degrees.
        // For example, a sensor at 270 gives (270 + 270) % 360 = 180.
        if (isFrontCamera) {
            sensorOrientation = (sensorOrientation + 270) % 360;
        }
        // Back sensors pass their reported angle unchanged. Front sensors pass the shifted value,
        // for example 90 becomes (90 + 270) % 360 = 0.
        this.deviceInfo = new DeviceInfo(Orientation.fromDegrees(sensorOrientation));
        // Priority -8 is raised above default, which keeps preview callbacks and captures from
        // being starved.
        HandlerThread handlerThread = new HandlerThread("Camera1", -8);
        this.cameraThread = handlerThread;
        // The thread is started before getLooper is called, because getLooper on a thread that was
        // never started returns null.
        handlerThread.start();
        // Every runnable posted through this handler runs on cameraThread, one at a time and in
        // order.
        this.cameraHandler = new Handler(this.cameraThread.getLooper());
        // The callback is created once so the same instance can be attached again each time
        // preview restarts.
        this.previewCallback = (data, cam) -> onPreviewFrame(eventsSink, data, cam);
    }

    /**
     * Target of the delayed lambda from scheduleReview, so it runs on the camera thread about 480
     * ms after scheduling.
     */
    public static void takePictureOn(Camera1Controller cameraController) {
        cameraController.takePicture();
    }

    /**
     * Target of the runnable posted by onSurfaceTextureUpdated. It runs on the camera thread.
     */
    public static void openCameraOn(Camera1Controller cameraController, SurfaceTexture surfaceTexture) {
        cameraController.openCamera(surfaceTexture);
    }

    /**
     * Target of the runnable posted by postExposureLock.
     */
    public static void lockExposureOn(Camera1Controller cameraController, boolean locked) {
        cameraController.lockExposure(locked);
    }

    /**
     * Note that this releases the camera before running the runnable, not after some other event.
     */
    public static void runAfterReleaseOn(Camera1Controller cameraController, Runnable runnable) {
        // Called from the runnable that postToCameraThread posts, on the camera thread.
        cameraController.runAfterRelease(runnable);
    }

    /**
     * Exposes the orientation fixed at construction, the facing value and the focal length read
     * from the camera.
     */
    public final class DeviceInfo implements CameraParams {
        /**
         * Counters that belong to DeviceInfo. They are separate from the outer class's fields of
         * the same names.
         */
        private static int importState;
        private static int returnState = 1;
        /**
         * Set to the enclosing controller. The static accessors below take it as their argument.
         */
        private Camera1Controller outer;
        /**
         * Assigned only in the constructor, from the angle computed in Camera1Controller's
         * constructor.
         */
        private Orientation orientation;

        public DeviceInfo(Orientation orientation) {
            this.outer = Camera1Controller.this;
            this.orientation = orientation;
        }

        @Override
        public final CameraFacing getLensFacing() {
            int i = importState;
            int i1 = ((i | 0x1b) << 1) - (i ^ 0x1b);
            returnState = i1 % 128;
            int i2 = i1 % 2 != 0 ? 0 : 1;
            Camera1Controller outer = this.outer;
            if (i2 == 0) {
                // Reads the outer listener field through the static getListener accessor.
                return Camera1Controller.getListener(outer);
            }
            Camera1Controller.getListener(outer);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Orientation getOrientation() {
            int i = importState;
            int i1 = i & 0x55;
            int i2 = -(-(i ^ 0x55 | i1));
            int i3 = (i1 & i2) + (i1 | i2);
            returnState = i3 % 128;
            if ((i3 % 2 == 0 ? 19 : 90) != 19) {
                // The angle fixed at construction, for example 180 for a front sensor that reports
                // 270.
                Orientation orientation = this.orientation;
                int i4 = (i & 0x6e) + (i | 0x6e);
                int i5 = ~i4 + ((i4 & ~0) << 1);
                returnState = i5 % 128;
                int i6 = i5 % 2;
                return orientation;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns null until a camera is open. After that it returns the focal length cached by
         * configureCamera, not a zoom ratio.
         */
        @Override
        public final Float getZoomLevel() {
            int i = importState;
            int i1 = 0;
            int mixed = ((i & 0x38) + (i | 0x38) + (0) - (1));
            returnState = mixed % 128;
            int i2 = mixed % 2;
            // Checks the outer camera through getCamera. A null camera means nothing has been
            // opened yet, or it has been released.
            if ((Camera1Controller.getCamera(outer) == null ? 67 : 93) != 93) {
                int i3 = returnState;
                int i4 = (i3 & 0x3c) + (i3 | 0x3c);
                int i5 = ((i4 | 0xffffffff) << 1) - ~i4;
                importState = i5 % 128;
                int i6 = i5 % 2;
                int i7 = ((i3 | 0x2a) << 1) - (i3 ^ 0x2a);
                int i8 = (i7 & ~0) + (i7 | 0xffffffff);
                importState = i8 % 128;
                if ((i8 % 2 != 0 ? 1 : i1) != 1) {
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            // Reads the volatile focalLength, which configureCamera sets each time the camera
            // opens.
            Float f = Camera1Controller.getFocalLength2(outer);
            int i3 = returnState + 60 - 1;
            importState = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : i1) == 0) {
                return f;
            }
            try {
                throw null;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    public static CameraFacing getListener(Camera1Controller instance) {
        int i = importState;
        int i1 = (i ^ 0x1f | i & 0x1f) << 1;
        int i2 = -(~i & 0x1f | i & ~0x1f);
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        int i4 = i3 % 128;
        returnState = i4;
        int i5 = i3 % 2 == 0 ? 1 : 0;
        // The field is returned as is. DeviceInfo.getLensFacing uses this path.
        CameraFacing listener = instance.listener;
        if (i5 == 0) {
            int i6 = (i4 ^ 0x75 | i4 & 0x75) << 1;
            int i7 = -(~i4 & 0x75 | i4 & ~0x75);
            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
            importState = i8 % 128;
            if ((i8 % 2 != 0 ? 83 : 17) == 17) {
                return listener;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Float getFocalLength2(Camera1Controller instance) {
        int i = importState;
        int i1 = i ^ 0x51;
        int i2 = (i & 0x51 | i1) << 1;
        int i3 = -i1;
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        returnState = i4 % 128;
        int i5 = i4 % 2 == 0 ? 1 : 0;
        // Reads the volatile field, so a value written on the camera thread is visible here.
        Float focalLength = instance.focalLength;
        if (i5 != 1) {
            return focalLength;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Camera getCamera(Camera1Controller instance) {
        int i = importState;
        int i1 = i & 0x45;
        int i2 = ~i1 & (i | 0x45);
        int i3 = i1 << 1;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        returnState = i4 % 128;
        int i5 = i4 % 2 == 0 ? 47 : 16;
        // Used by DeviceInfo.getZoomLevel to test whether a camera is open.
        Camera camera = instance.camera;
        if (i5 != 47) {
            i += 104;
            int i6 = ~i + ((i & ~0) << 1);
            returnState = i6 % 128;
            if ((i6 % 2 == 0 ? 1 : 0) != 1) {
                return camera;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs on the camera thread. It opens and configures the device, then starts preview. It does
     * nothing if a camera is already open.
     */
    private void openCamera(SurfaceTexture surfaceTexture) {
        try {
            // returnState plus 49, reduced modulo 128 into importState. For example, returnState 1
            // gives 50.
            int i = returnState + 49;
            int i1 = i % 128;
            importState = i1;
            int i2 = i % 2;
            // Stored even when the camera is already open, so a later startPreview after a capture
            // attaches this newest texture.
            this.previewTexture = surfaceTexture;
            Camera camera = this.camera;
            int i3 = 1;
            // A second texture update while the camera is open leaves here without opening the
            // device again.
            if (camera != null) {
                int i4 = (i1 ^ 5 | i1 & 5) << 1;
                int i5 = -(~i1 & 5 | i1 & ~5);
                int i6 = (i4 & i5) + (i4 | i5);
                returnState = i6 % 128;
                if ((i6 % 2 == 0 ? 0 : i3) != 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Breaking out of this block after a missing preview size skips the steps that follow
            // and falls through to the end of the method.
            noPreviewSize: {
                try {
                    // Camera.open can throw a RuntimeException if the device is busy or disabled.
                    // The catch below releases the camera and reports CAMERA_ERROR.
                    this.camera = Camera.open(this.cameraId);
                    // configureCamera can throw IOException from setPreviewTexture, or a
                    // RuntimeException from setParameters. Both land in the catch below.
                    configureCamera();
                    // With no usable preview size, preview cannot start, so the camera is freed at
                    // once instead of being left open.
                    if (this.previewSize == null) {
                        // releaseCamera also quits the camera thread, so this controller cannot
                        // try again after a missing size.
                        releaseCamera();
                        this.events.onError(new CameraException2(CameraException2.ErrorCode.CAMERA_ERROR, "No preview size available!"));
                        break noPreviewSize;
                    }
                    // The checkpoint hook runs between configuration and preview start. If it
                    // fails with an IOException or RuntimeException, the catch below releases the
                    // camera and reports CAMERA_ERROR. Any other Throwable goes to the method-wide
                    // catch and sneakyThrow, without that release.
                    com.jallelor.sdk.core.Checkpoint checkpoint = com.jallelor.sdk.core.Checkpoint.AND2;
                    // Invokes the checkpoint hook on a dynamically loaded class, caching the resolved Method.
                    try {
                        // Arguments for the reflective call: the single Checkpoint value.
                        Object[] args = {checkpoint};
                        Map<Integer, Object> cache = com.jallelor.sdk.core.Loader.methodCache;
                        // onPreviewFrame uses the same cache key, so whichever call resolves the
                        // method first fills the entry for all of them.
                        Object method = cache.get(795424930);
                        if (method == null) {
                            method = ((Class<?>) com.jallelor.sdk.core.Loader.loadClass(30 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14712),
                                    View.getDefaultSize(0, 0) + 158)).getMethod("if", com.jallelor.sdk.core.Checkpoint.class);
                            // Stored after a successful lookup so that later calls skip the
                            // reflective class and method lookup.
                            cache.put(795424930, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the hook's own exception, so the cause is rethrown
                        // to keep the original failure visible.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The callback and preview start must come after configureCamera, because
                    // previewSize is only known once it has run.
                    this.camera.setPreviewCallback(this.previewCallback);
                    // Passing the non-null size makes startPreview send onPreviewStarted.
                    // startPreview also attaches the texture and callback again itself.
                    startPreview(this.previewSize);
                } catch (IOException | RuntimeException e) {
                    // Failures from open, configure or the checkpoint hook all end here: the
                    // device is freed and the thread stopped before the error is reported.
                    releaseCamera();
                    // The original exception is kept as the cause of the CameraException2.
                    this.events.onError(new CameraException2(CameraException2.ErrorCode.CAMERA_ERROR, "Failed to open camera", e));
                    return;
                }
                int i4 = importState;
                int i5 = i4 | 0x65;
                int i6 = (i5 << 1) - ~-(~(i4 & 0x65) & i5) - 1;
                returnState = i6 % 128;
                if ((i6 % 2 == 0 ? 78 : 32) != 32) {
                    try {
                        int i7 = 62 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return;
            }
            int i4 = returnState + 95;
            importState = i4 % 128;
            int i5 = i4 % 2;
        } catch (Throwable undeclared) {
            // Throwables that are neither IOException nor RuntimeException leave through
            // sneakyThrow, unchecked from the caller's view.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Applies format, zoom, preview size, fps range and metering. Parameters are pushed twice:
     * once for format and zoom, then again after the size and texture are chosen.
     */
    private void configureCamera() throws IOException {
        int i = returnState;
        int i1 = i + 17;
        importState = i1 % 128;
        if ((i1 % 2 != 0 ? 20 : 64) == 64) {
            Camera camera = this.camera;
            // Without an open camera nothing is applied, and previewSize keeps its previous value.
            if (camera == null) {
                i += 95;
                importState = i % 128;
            } else {
                boolean canDisableShutterSound = this.cameraInfo.canDisableShutterSound;
                // Used below as the zero choice when testing the counter's parity.
                int i2 = 0;
                // Shutter sound can only be turned off where the platform allows it. Calling
                // enableShutterSound(false) otherwise fails.
                if (canDisableShutterSound) {
                    int i3 = (i ^ 0x39) + ((i & 0x39) << 1);
                    importState = i3 % 128;
                    int i4 = i3 % 2;
                    camera.enableShutterSound(false);
                    int mixed = ((returnState) + (113) + (1) + (0) - (1));
                    importState = mixed % 128;
                    int i5 = mixed % 2;
                }
                // getParameters gives a Parameters object whose changes only reach the driver
                // through setParameters, so every edit below needs one of the two pushes.
                Camera.Parameters parameters = this.camera.getParameters();
                // Cached here so getZoomLevel can answer without touching the camera.
                this.focalLength = Float.valueOf(parameters.getFocalLength());
                // Format 17 is ImageFormat.NV21, the layout the preview frames are expected in.
                parameters.setPreviewFormat(17);
                parameters.isZoomSupported();
                // Zoom is only chosen when the driver reports zoom support. Otherwise the zoom
                // setting is not changed.
                if (parameters.isZoomSupported()) {
                    int i3 = importState + 40 - 1;
                    returnState = i3 % 128;
                    int i4 = i3 % 2;
                    // Reads the focal length from fresh parameters and passes every zoom ratio the
                    // driver lists. The returned index, not a ratio, goes to setZoom.
                    int selectFrameRate = this.zoomSelector.selectFrameRate(CameraApi.CAMERA1, this.camera.getParameters().getFocalLength(),
                            parameters.getZoomRatios());
                    // A return of -1 means no zoom index was chosen, so the driver's current zoom
                    // is kept.
                    if ((selectFrameRate != -1 ? 1 : 0) == 1) {
                        int i5 = returnState;
                        int i6 = i5 & 0x5f;
                        int i7 = i5 ^ 0x5f | i6;
                        int i8 = (i6 & i7) + (i7 | i6);
                        importState = i8 % 128;
                        int i9 = i8 % 2;
                        // For example, an index of 0 selects the first entry of getZoomRatios.
                        parameters.setZoom(selectFrameRate);
                        int i10 = importState;
                        int i11 = ((i10 | 0x77) << 1) - (i10 ^ 0x77);
                        returnState = i11 % 128;
                        int i12 = i11 % 2;
                    }
                }
                // First push: format and zoom are applied before the preview sizes are queried
                // from the driver.
                this.camera.setParameters(parameters);
                SizeSelector sizeSelector = this.sizeSelector;
                CameraApi cameraApi = CameraApi.CAMERA1;
                // listPreviewSizes reads fresh parameters, so the choice is made from what the
                // device reports right now.
                Size size = sizeSelector.selectSize(listPreviewSizes());
                // A null size makes openCamera release the camera and report an error.
                this.previewSize = size;
                // A null size skips the rest of the configuration. openCamera then releases the
                // camera and reports the error.
                if (size != null) {
                    // The same parameters object is reused, so format and zoom from above are
                    // pushed again together with the size.
                    parameters.setPreviewSize(size.getWidth(), this.previewSize.getHeight());
                    // The texture must be attached before startPreview, or the driver has nowhere
                    // to render.
                    this.camera.setPreviewTexture(this.previewTexture);
                    // Returns the first range that reaches 30 fps, or null. With null, the driver
                    // keeps its default range.
                    int[] findPreviewFpsRange = findPreviewFpsRange();
                    // Fps is set only when a range was found.
                    if ((findPreviewFpsRange != null ? 0 : 1) == 0) {
                        int i3 = importState;
                        int i4 = i3 & 0x1b;
                        int i5 = ((i3 | 0x1b) & ~i4) + (i4 << 1);
                        returnState = i5 % 128;
                        if ((i5 % 2 == 0 ? 1 : 0) != 1) {
                            // Fps values are scaled by 1000. For example, {15000, 30000} means 15
                            // to 30 frames per second.
                            parameters.setPreviewFpsRange(findPreviewFpsRange[0], findPreviewFpsRange[1]);
                            this.previewSize.getWidth();
                            this.previewSize.getHeight();
                            int i6 = findPreviewFpsRange[1] / 1000;
                        } else {
                            parameters.setPreviewFpsRange(findPreviewFpsRange[1], findPreviewFpsRange[1]);
                            this.previewSize.getWidth();
                            this.previewSize.getHeight();
                            int i6 = findPreviewFpsRange[1];
                        }
                    }
                    // The metering area is set in the same parameters object, so the second
                    // setParameters applies size, fps and metering together.
                    applyMeteringArea(parameters);
                    // Second push. The driver throws a RuntimeException if it rejects a parameter,
                    // and openCamera catches it.
                    this.camera.setParameters(parameters);
                    int i3 = returnState + 4 - 1;
                    importState = i3 % 128;
                    if ((i3 % 2 == 0 ? 1 : i2) == 1) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                i = importState + 91;
                returnState = i % 128;
            }
            int i2 = i % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Converts the driver's supported sizes to android.util.Size. Returns an empty list when no
     * camera is open.
     */
    private List<Size> listPreviewSizes() {
        // A new list is built on each call, so the caller owns it.
        ArrayList<Size> arrayList = new ArrayList<>();
        Camera camera = this.camera;
        int i = 1;
        // With no camera the loop is skipped and the empty list is returned.
        if ((camera != null ? 36 : 95) != 95) {
            int i1 = returnState;
            int i2 = i1 & 0x2b;
            int i3 = i2 + (i1 ^ 0x2b | i2);
            importState = i3 % 128;
            if ((i3 % 2 != 0 ? 99 : 29) == 99) {
                camera.getParameters().getSupportedPreviewSizes().iterator();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Supported sizes come from a fresh Parameters object on each call.
            Iterator<Camera.Size> it = camera.getParameters().getSupportedPreviewSizes().iterator();
            int i4 = importState;
            int i5 = i4 & 0x63;
            int i6 = -(-(0x63 ^ i4 | i5));
            int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
            returnState = i7 % 128;
            int i8 = i7 % 2;
            while (it.hasNext()) {
                Camera.Size next = it.next();
                // Each Camera.Size is copied field by field, keeping the driver's order. For
                // example, 1920 by 1080 becomes new Size(1920, 1080).
                arrayList.add(new Size(next.width, next.height));
                int i9 = importState + 37;
                returnState = i9 % 128;
                int i10 = i9 % 2;
            }
        }
        int i1 = returnState;
        int i2 = (i1 & 0x49) + (i1 | 0x49);
        importState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : i) == 0) {
            return arrayList;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets a single metering area at full weight (1000 is the largest allowed). Returns false when
     * the device supports no metering areas.
     */
    private boolean applyMeteringArea(Camera.Parameters parameters) {
        int i = returnState;
        int i1 = i & 0x2d;
        int i2 = 1;
        int i3 = ((i | 0x2d) & ~i1) - ~-(-(i1 << 1)) - 1;
        importState = i3 % 128;
        if ((i3 % 2 != 0 ? 91 : 1) == 1) {
            // getMaxNumMeteringAreas is 0 when the device supports no metering areas. In that case
            // nothing is set and false is returned.
            if (parameters.getMaxNumMeteringAreas() > 0) {
                ArrayList<Camera.Area> arrayList = new ArrayList<>();
                // meteringRect is used as is, in driver space, with no scaling to preview pixels.
                // With the default it covers -200 to 200 on both axes.
                arrayList.add(new Camera.Area(this.meteringRect, 1000));
                // Replaces any areas the driver had. configureCamera applies them later with its
                // second setParameters.
                parameters.setMeteringAreas(arrayList);
                int i4 = returnState;
                int i5 = i4 & 0x5f;
                int i6 = (i4 | 0x5f) & ~i5;
                int i7 = i5 << 1;
                int i8 = (i6 ^ i7) + ((i6 & i7) << 1);
                importState = i8 % 128;
                int i9 = i8 % 2;
                return true;
            }
            int i4 = returnState;
            int i5 = i4 & ~0x7d | ~i4 & 0x7d;
            int i6 = -(-((i4 & 0x7d) << 1));
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            importState = i7 % 128;
            if ((i7 % 2 != 0 ? 0 : i2) != 0) {
                return false;
            }
            try {
                int i8 = 3 / 0;
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
        parameters.getMaxNumMeteringAreas();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Attaches texture and callback, then starts preview. A null size restarts preview without a
     * new onPreviewStarted event, which is how preview resumes after a capture.
     */
    private void startPreview(Size size) {
        int i = importState + 8 - 1;
        int i1 = i % 128;
        returnState = i1;
        int i2 = i % 2;
        int i3 = 0;
        if ((i2 == 0 ? 0 : 1) == 1) {
            Camera camera = this.camera;
            // No camera means there is nothing to start. This also covers calls that arrive after
            // release.
            if (camera == null) {
                int i4 = ((i1 | 0x49) << 1) - (i1 ^ 0x49);
                importState = i4 % 128;
                if ((i4 % 2 != 0 ? 90 : 60) == 60) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            Throwable e;
            failed: {
                int i4;
                try {
                    try {
                        // The texture and callback are attached again because releaseCamera and
                        // capture can leave them detached.
                        camera.setPreviewTexture(this.previewTexture);
                        // The shared callback instance from the constructor is attached again, so
                        // frames keep reaching onPreviewFrame.
                        this.camera.setPreviewCallback(this.previewCallback);
                        // If the driver refuses to start, this throws a RuntimeException, which is
                        // caught below and only logged.
                        this.camera.startPreview();
                        // Set only after startPreview returns, so releaseCamera calls stopPreview
                        // only for a preview that really started.
                        this.previewing = true;
                        // A non-null size marks a first start, which sends onPreviewStarted. A
                        // null size, used after captures, does not.
                        i4 = size != null ? 47 : 38;
                    } catch (IOException e1) {
                        e = e1;
                        break failed;
                    }
                } catch (RuntimeException e1) {
                    e = e1;
                    break failed;
                }
                if (i4 == 47) {
                    int i5 = importState;
                    int i6 = (i5 ^ 0x60) + ((i5 & 0x60) << 1) - 1;
                    returnState = i6 % 128;
                    int i7 = i6 % 2;
                    notified: {
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                if ((i7 == 0 ? 1 : i3) == 0) {
                                    // Reports the size chosen in configureCamera, together with
                                    // the DeviceInfo.
                                    notifyPreviewSize(size);
                                    break notified;
                                }
                                // Same report as above, on the other parity branch.
                                notifyPreviewSize(size);
                            } catch (IOException e1) {
                                e = e1;
                                break failed;
                            }
                        } catch (RuntimeException e1) {
                            e = e1;
                            break failed;
                        }
                        try {
                            try {
                                throw null;
                            } catch (RuntimeException e1) {
                                e = e1;
                                break failed;
                            }
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int i8 = importState;
                    int i9 = i8 & 0x57;
                    int i10 = -(-(i8 ^ 0x57 | i9));
                    int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
                    returnState = i11 % 128;
                    int i12 = i11 % 2;
                }
                int i5 = returnState;
                int i6 = i5 & 0x17;
                int i7 = i5 | 0x17;
                int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                importState = i8 % 128;
                int i9 = i8 % 2;
                return;
            }
            // Failures here are only logged, so a caller sees no event and previewing stays as it
            // was.
            e.printStackTrace();
            // Returns without notifying the sink; the exception has only been printed.
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void notifyPreviewSize(Size size) {
        int i = importState;
        int i1 = 1;
        int mixed = d_2.b((i | 0x1a) << 1, i ^ 0x1a, 0, 1);
        returnState = mixed % 128;
        if ((mixed % 2 == 0 ? 0 : 1) == 1) {
            // Sends the same DeviceInfo instance that getDeviceInfo returns, with the size passed
            // in.
            this.events.onPreviewStarted(getDeviceInfo(), size);
            int i2 = importState;
            int i3 = (i2 & 0x10) + (i2 | 0x10);
            int i4 = ((i3 | 0xffffffff) << 1) - ~i3;
            returnState = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : i1) != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Same report as above, on the other parity branch.
        this.events.onPreviewStarted(getDeviceInfo(), size);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the first supported range whose upper bound is at least 30000, i.e. 30 fps. Returns
     * null when no camera is open, when no range qualifies, or when the driver throws.
     */
    private int[] findPreviewFpsRange() {
        int i = returnState;
        int i1 = i & 9;
        int i2 = 1;
        int i3 = (i ^ 9 | i1) << 1;
        int i4 = -(~i1 & (i | 9));
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        importState = i5 % 128;
        hasCamera: {
            if ((i5 % 2 != 0 ? 1 : 0) != 1) {
                // With an open camera, control moves on to the search below.
                if ((this.camera == null ? 0 : 1) != 0) {
                    break hasCamera;
                }
            } else {
                Camera camera = this.camera;
                int i6;
                try {
                    int i7 = 1 / 0;
                    i6 = camera == null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (i6 == 1) {
                    break hasCamera;
                }
            }
            i += 64;
            int i6 = i - 1;
            importState = i6 % 128;
            if ((i6 % 2 != 0 ? 0 : i2) != 0) {
                // No camera: null, so configureCamera leaves the fps range alone.
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        exhausted: {
            Throwable e;
            failed: {
                Iterator<int[]> it;
                try {
                    // The driver lists ranges as int pairs {min, max} scaled by 1000.
                    it = this.camera.getParameters().getSupportedPreviewFpsRange().iterator();
                } catch (RuntimeException e1) {
                    e = e1;
                    break failed;
                }
                int i6 = returnState;
                int i7 = i6 & 0x35;
                int i8 = i6 ^ 0x35 | i7;
                int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
                while (true) {
                    importState = i9 % 128;
                    int i10 = i9 % 2;
                    hasNext: {
                        try {
                            // When the iterator is used up, the loop exits and the method returns
                            // null.
                            if ((it.hasNext() ? 0 : 1) == 0) {
                                break hasNext;
                            }
                        } catch (RuntimeException e1) {
                            e = e1;
                            break;
                        }
                        int i11 = importState;
                        int i12 = i11 & 0x15;
                        int i13 = (i11 | 0x15) & ~i12;
                        int i14 = -(-(i12 << 1));
                        int i15 = (i13 & i14) + (i13 | i14);
                        returnState = i15 % 128;
                        int i16 = i15 % 2;
                        break exhausted;
                    }
                    int i11 = returnState;
                    int i12 = i11 & 0x55;
                    int i13 = i12 - ~-(-(i11 ^ 0x55 | i12)) - 1;
                    importState = i13 % 128;
                    skip: {
                        int[] next;
                        if ((i13 % 2 != 0 ? 1 : 0) != 1) {
                            try {
                                next = it.next();
                                // A range qualifies when its maximum is 30000 or more. For
                                // example, {7500, 30000} is taken and {15000, 24000} is skipped.
                                if ((next[1] >= 30000 ? 8 : 62) != 8) {
                                    break skip;
                                }
                            } catch (RuntimeException e1) {
                                e = e1;
                                break;
                            }
                        } else {
                            try {
                                next = it.next();
                                if ((next[1] >= 15928 ? 1 : 0) == 0) {
                                    break skip;
                                }
                            } catch (RuntimeException e1) {
                                e = e1;
                                break;
                            }
                        }
                        int i14 = returnState;
                        int i15 = (i14 & ~0x1b | ~i14 & 0x1b) - ~-(-((i14 & 0x1b) << 1)) - 1;
                        importState = i15 % 128;
                        if ((i15 % 2 != 0 ? 13 : 24) != 13) {
                            // The matching pair is returned directly. Index 0 is the minimum and
                            // index 1 the maximum.
                            return next;
                        }
                        try {
                            int i16 = 47 / 0;
                            return next;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int i14 = returnState;
                    int i15 = i14 & ~0x51 | ~i14 & 0x51;
                    int i16 = -(-((i14 & 0x51) << 1));
                    i9 = (i15 & i16) + (i16 | i15);
                }
            }
            // A driver exception while listing or iterating is only printed, and the method goes
            // on to return null.
            e.printStackTrace();
        }
        int i6 = returnState;
        int i7 = (i6 ^ 0x56) + ((i6 & 0x56) << 1);
        int i8 = (i7 & ~0) + (i7 | 0xffffffff);
        importState = i8 % 128;
        if ((i8 % 2 != 0 ? 0 : i2) != 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs on the camera thread after the delay set in scheduleReview. If the camera is gone or a
     * restart was requested, the capture is dropped and both flags are cleared.
     */
    private void takePicture() {
        int i = returnState;
        int i1 = i & 0x3d;
        int i2 = (i | 0x3d) & ~i1;
        int i3 = i1 << 1;
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        importState = i4 % 128;
        int i5 = i4 % 2;
        int i6 = 0;
        if ((i5 != 0 ? 1 : 0) != 1) {
            // Proceeds only when a camera is open and no restart was asked for. Otherwise the
            // pending capture is dropped.
            if ((this.camera != null ? 84 : 82) != 84 || (this.restartRequested ? 95 : 58) != 58) {
                // Handing the capture slot back lets the next scheduleReview schedule again.
                this.pictureInProgress.set(false);
                // The restart request is used up by this one dropped capture.
                this.restartRequested = false;
                int i7 = importState;
                int i8 = i7 ^ 0x25;
                int i9 = (i7 & 0x25) << 1;
                int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
                returnState = i10 % 128;
                if ((i10 % 2 == 0 ? 1 : i6) != 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                // Listeners are told the review is starting before the shutter call, so they are
                // ready before the JPEG callback can arrive.
                this.events.scheduleReviewBegin();
                // Only the JPEG callback is given; the shutter and raw callbacks are null.
                // Camera.takePicture stops preview after the shot, which is why onPictureTaken
                // calls startPreview(null).
                this.camera.takePicture(null, null, (data, cam) -> onPictureTaken(data, cam));
            } catch (RuntimeException e) {
                try {
                    // Reported before preview is restarted, so the sink learns of the failure even
                    // if the restart goes wrong.
                    this.events.onFailure(CameraController.ErrorCode.FAILED_TO_TAKE_PICTURE, e);
                    // A failed capture may leave preview stopped, so it is restarted. The flag is
                    // then cleared so another capture can be scheduled.
                    startPreview(null);
                    // Frees the capture slot once preview has been restarted.
                    this.pictureInProgress.set(false);
                    return;
                } catch (RuntimeException e2) {
                    // A RuntimeException thrown during this recovery is reported as CAMERA_ERROR,
                    // with the exception as its cause.
                    this.events.onError(new CameraException2(CameraException2.ErrorCode.CAMERA_ERROR, "Failed to restart review after take picture failed", e2));
                    return;
                }
            }
            int i7 = returnState + 22 - 1;
            importState = i7 % 128;
            if ((i7 % 2 != 0 ? 33 : 6) != 6) {
                try {
                    int i8 = 77 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Receives the JPEG. The EXIF data is parsed and handed on, and exposure stays locked after
     * the shot.
     */
    private void onPictureTaken(byte[] data, Camera camera) {
        try {
            // The whole JPEG byte array is read from memory. If the EXIF data cannot be read, an
            // IOException goes to the catch below.
            ExifData exifData = new ExifData(new ByteArrayInputStream(data));
            // The parsed EXIF data is wrapped in a CameraSession and sent to the sink through
            // handleExif.
            handleExif(new CameraSession(exifData));
            // Exposure and white balance stay locked after every successful shot, until
            // postExposureLock(false) arrives.
            applyExposureLock(true);
        } catch (IOException e) {
            // No picture is delivered in this case; only the failure is reported.
            this.events.onFailure(CameraController.ErrorCode.FAILED_TO_READ_EXIF_DATA, e);
            return;
        } finally {
            // The finally block runs on both the success and the failure path. It restarts preview
            // without a new onPreviewStarted event and frees the capture slot.
            startPreview(null);
            this.pictureInProgress.set(false);
        }
        int i = returnState;
        int i1 = i & 1;
        int i2 = -(-(i ^ 1 | i1));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        importState = i3 % 128;
        int i4 = i3 % 2;
    }

    private void handleExif(CameraSession cameraSession) {
        int i = importState;
        int i1 = ((i | 0x29) << 1) - (i ^ 0x29);
        returnState = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            // Runs on the camera thread, inside the JPEG callback path.
            this.events.onPictureReady(cameraSession);
            int i2 = importState;
            int i3 = i2 & 0x47;
            int i4 = -(-(i2 ^ 0x47 | i3));
            int i5 = (i3 & i4) + (i4 | i3);
            returnState = i5 % 128;
            int i6 = i5 % 2;
            return;
        }
        this.events.onPictureReady(cameraSession);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void lockExposure(boolean locked) {
        int i = returnState;
        int i1 = i & 0x53;
        int i2 = -(-(i ^ 0x53 | i1));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        importState = i3 % 128;
        int i4 = i3 % 2 != 0 ? 56 : 16;
        // Called from the runnable posted by postExposureLock. The work itself is done in
        // applyExposureLock.
        applyExposureLock(locked);
        if (i4 != 56) {
            int i5 = importState;
            int i6 = i5 & 7;
            int i7 = -(-(i5 ^ 7 | i6));
            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
            returnState = i8 % 128;
            int i9 = i8 % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Locks or unlocks auto exposure and auto white balance together, so colour stays steady while
     * the lock holds. Does nothing when no camera is open.
     */
    private void applyExposureLock(boolean locked) {
        int i = returnState;
        int i1 = i ^ 0x6d;
        int i2 = (i & 0x6d) << 1;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        int i4 = i3 % 128;
        importState = i4;
        int i5 = i3 % 2;
        Camera camera = this.camera;
        if (camera == null) {
            int i6 = i4 & 0x5f;
            int i7 = (i4 | 0x5f) & ~i6;
            int i8 = -(-(i6 << 1));
            int i9 = (i7 & i8) + (i8 | i7);
            returnState = i9 % 128;
            int i10 = i9 % 2;
            return;
        }
        try {
            // Fresh parameters are read, so settings pushed earlier, such as zoom, size and fps,
            // are sent back unchanged.
            Camera.Parameters parameters = camera.getParameters();
            parameters.setAutoExposureLock(locked);
            parameters.setAutoWhiteBalanceLock(locked);
            // Both locks are applied in one push, so exposure and white balance change together.
            this.camera.setParameters(parameters);
            // onExposureLocked is sent only after setParameters has returned.
            this.events.onExposureLocked(locked);
        } catch (IllegalStateException e) {
            // Only IllegalStateException is reported here. Other exceptions propagate to the
            // caller.
            this.events.onFailure(CameraController.ErrorCode.FAILED_TO_LOCK_EXPOSURE, e);
            return;
        }
        int i6 = returnState;
        int i7 = (i6 & ~3 | ~i6 & 3) - ~-(-((i6 & 3) << 1)) - 1;
        importState = i7 % 128;
        if ((i7 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void runAfterRelease(Runnable runnable) {
        int i = importState;
        int i1 = (i ^ 0x57) + ((i & 0x57) << 1);
        returnState = i1 % 128;
        int i2 = i1 % 2 == 0 ? 0 : 1;
        // The camera is released first. The runnable then runs with the device freed and quit()
        // already called. quit() stops the looper only after this message finishes, so the
        // runnable still runs.
        releaseCamera();
        // Runs on the camera thread, like everything posted to this handler.
        runnable.run();
        if (i2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Teardown order: stop preview, detach texture and callback, release the device, then quit the
     * thread. The camera and thread are freed on every path, including after a failure, so the
     * controller cannot be reopened.
     */
    private void releaseCamera() {
        try {
            int i = importState;
            int i1 = 1;
            int i2 = (i ^ 0x2e) + ((i & 0x2e) << 1) - 1;
            returnState = i2 % 128;
            int i3 = i2 % 2;
            finished: {
                Throwable e;
                unexpected: {
                    Exception e1;
                    failed: {
                        Camera camera;
                        int i4;
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                camera = this.camera;
                                // Teardown of preview and callbacks happens only when a camera
                                // exists.
                                i4 = camera != null ? 1 : 0;
                            } catch (RuntimeException | IOException e2) {
                                e1 = e2;
                                break failed;
                            }
                        } catch (Throwable e2) {
                            e = e2;
                            break unexpected;
                        }
                        if (i4 != 0) {
                            int i5 = (i ^ 0x45) + ((i & 0x45) << 1);
                            returnState = i5 % 128;
                            int i6 = i5 % 2;
                            previewStopped: {
                                try {
                                    try {
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        // stopPreview is skipped when preview never started, for
                                        // example when configureCamera found no preview size.
                                        if (!this.previewing) {
                                            break previewStopped;
                                        }
                                    } catch (RuntimeException | IOException e2) {
                                        e1 = e2;
                                        break failed;
                                    }
                                } catch (Throwable e2) {
                                    e = e2;
                                    break unexpected;
                                }
                                int i7 = i | 0x61;
                                int i8 = (i7 << 1) - (~(i & 0x61) & i7);
                                returnState = i8 % 128;
                                int i9 = i8 % 2;
                                try {
                                    try {
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        // Stopping before detaching keeps the driver from writing
                                        // to a texture that has been removed.
                                        camera.stopPreview();
                                    } catch (RuntimeException | IOException e2) {
                                        e1 = e2;
                                        break failed;
                                    }
                                } catch (Throwable e2) {
                                    e = e2;
                                    break unexpected;
                                }
                                int i10 = returnState;
                                int i11 = i10 & 0x2b;
                                int i12 = i11 - ~(i10 ^ 0x2b | i11) - 1;
                                importState = i12 % 128;
                                int i13 = i12 % 2;
                            }
                            try {
                                try {
                                    // A null texture detaches the preview target from the driver.
                                    this.camera.setPreviewTexture(null);
                                    // A null callback stops frame delivery to onPreviewFrame.
                                    this.camera.setPreviewCallback(null);
                                } catch (RuntimeException | IOException e2) {
                                    e1 = e2;
                                    break failed;
                                }
                            } catch (Throwable e2) {
                                e = e2;
                                break unexpected;
                            }
                            int i7 = importState;
                            int i8 = (i7 ^ 0x53 | i7 & 0x53) << 1;
                            int i9 = -(~i7 & 0x53 | i7 & ~0x53);
                            int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
                            returnState = i10 % 128;
                            int i11 = i10 % 2;
                        }
                        // The field is read again, then the device is released and the field
                        // cleared, so the null checks in other methods see the closed state.
                        Camera camera1 = this.camera;
                        if ((camera1 != null ? 26 : 16) != 16) {
                            int i5 = importState;
                            int i6 = i5 | 0x17;
                            int i7 = i6 << 1;
                            int i8 = -(~(i5 & 0x17) & i6);
                            int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
                            returnState = i9 % 128;
                            int i10 = i9 % 2;
                            // Frees the device so that Camera.open can succeed for it again.
                            camera1.release();
                            this.camera = null;
                            int i11 = importState;
                            int i12 = i11 & 0x65;
                            int i13 = ((i11 ^ 0x65 | i12) << 1) - ~-((i11 | 0x65) & ~i12) - 1;
                            returnState = i13 % 128;
                            int i14 = i13 % 2;
                        }
                        // After this, cameraHandler is null, so every post method becomes a no-op.
                        this.cameraThread.quit();
                        // Clearing both references makes later calls see a released controller.
                        this.cameraThread = null;
                        this.cameraHandler = null;
                        int mixed = ((importState) + (35) + (1) + (0) - (1));
                        returnState = mixed % 128;
                        int i5 = mixed % 2;
                        break finished;
                    }
                    try {
                        // Errors during teardown are reported as FAILED_TO_STOP_GRACEFULLY, and
                        // the release still goes ahead.
                        this.events.onFailure(CameraController.ErrorCode.FAILED_TO_STOP_GRACEFULLY, e1);
                    } catch (Throwable e2) {
                        e = e2;
                        break unexpected;
                    }
                    // Same release and thread shutdown as on the normal path. It is repeated here
                    // so a failed stopPreview or detach still frees the device.
                    Camera camera = this.camera;
                    if (camera != null) {
                        camera.release();
                        this.camera = null;
                        int i4 = importState;
                        int i5 = i4 & 9;
                        int i6 = (i4 ^ 9 | i5) << 1;
                        int i7 = -((i4 | 9) & ~i5);
                        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
                        returnState = i8 % 128;
                        int i9 = i8 % 2;
                    }
                    // The thread is quit on this path as well, so cameraHandler also ends up null.
                    this.cameraThread.quit();
                    this.cameraThread = null;
                    this.cameraHandler = null;
                    int i4 = returnState + 102;
                    int i5 = ((i4 | 0xffffffff) << 1) - ~i4;
                    importState = i5 % 128;
                    int i6 = i5 % 2;
                    break finished;
                }
                // Path for throwables that are neither IOException nor RuntimeException, or that
                // come from onFailure: clean up first, then rethrow.
                Camera camera = this.camera;
                if (camera != null) {
                    camera.release();
                    this.camera = null;
                    int i4 = importState;
                    int i5 = i4 & 3;
                    int i6 = -(-(i4 ^ 3 | i5));
                    int i7 = (i5 & i6) + (i6 | i5);
                    returnState = i7 % 128;
                    int i8 = i7 % 2;
                }
                this.cameraThread.quit();
                this.cameraThread = null;
                this.cameraHandler = null;
                // Throwables other than IOException or RuntimeException are rethrown after
                // cleanup, through sneakyThrow.
                throw e;
            }
            // Reached after both the normal path and the reported-failure path, so previewing is
            // false whenever the method returns normally.
            this.previewing = false;
            int i4 = importState;
            int i5 = (i4 ^ 0x2f | i4 & 0x2f) << 1;
            int i6 = -(~i4 & 0x2f | i4 & ~0x2f);
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            returnState = i7 % 128;
            if ((i7 % 2 == 0 ? 0 : i1) != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // The rethrown throwable reaches the caller unchanged, whatever its checked type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs on the camera thread for each preview buffer. Null or empty buffers are ignored. A
     * frame that fails to build or deliver is logged and sent on as onFrame(null).
     */
    private void onPreviewFrame(EventSink eventSink, byte[] data, Camera camera) {
        try {
            int i = importState;
            int i1 = 1;
            int i2 = (i ^ 0x3f) + ((i & 0x3f) << 1);
            int i3 = i2 % 128;
            returnState = i3;
            int i4 = i2 % 2;
            int i5 = 59;
            // Frames that arrive with no camera are dropped without any event.
            if ((camera != null ? 90 : 70) == 90) {
                int i6 = (i3 & ~0x3b | ~i3 & 0x3b) - ~((i3 & 0x3b) << 1) - 1;
                importState = i6 % 128;
                if ((i6 % 2 != 0 ? 1 : 0) == 1) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Null or empty buffers are dropped as well. Only real data gets past this point.
                if ((data != null ? 67 : 51) == 67 && data.length != 0) {
                    Throwable e;
                    failed: {
                        Throwable e1;
                        hookFailed: {
                            PreviewFrame frame;
                            Object[] args;
                            Map<Integer, Object> cache;
                            Object method;
                            try {
                                // Frames are sized from previewSize, which must match the size
                                // applied in configureCamera.
                                frame = new PreviewFrame(this.previewSize.getWidth(), this.previewSize.getHeight(), data);
                                // Two checkpoint hooks run before each frame is delivered. If
                                // either throws an Exception, the frame is not delivered and
                                // onFrame(null) is sent instead. An Error goes on through
                                // sneakyThrow.
                                com.jallelor.sdk.core.Checkpoint checkpoint = com.jallelor.sdk.core.Checkpoint.AND3;
                                try {
                                    args = new Object[]{checkpoint};
                                    cache = com.jallelor.sdk.core.Loader.methodCache;
                                    // The same cache key as in openCamera, so the method resolved
                                    // there is reused here.
                                    method = cache.get(795424930);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break hookFailed;
                                }
                            } catch (Exception e2) {
                                e = e2;
                                break failed;
                            }
                            try {
                                // The method is looked up only when the cache is still empty, for
                                // example when no earlier hook call has filled it.
                                if (method == null) {
                                    method = ((Class<?>) com.jallelor.sdk.core.Loader.loadClass(31
                                            - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 14712),
                                            157 - (byte) KeyEvent.getModifierMetaStateMask()))
                                            .getMethod("if", com.jallelor.sdk.core.Checkpoint.class);
                                    // Cached so that later frames skip the reflective lookup.
                                    cache.put(795424930, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break hookFailed;
                            }
                            try {
                                // Second hook, run with the cached method when it is present.
                                com.jallelor.sdk.core.Checkpoint checkpoint = com.jallelor.sdk.core.Checkpoint.AND14;
                                try {
                                    Object[] args1 = {checkpoint};
                                    Object method1 = cache.get(795424930);
                                    if (method1 == null) {
                                        method1 = ((Class<?>) com.jallelor.sdk.core.Loader.loadClass(TextUtils.indexOf("", '0', 0, 0)
                                                + 32, (char) (14712 - TextUtils.indexOf("", "", 0, 0)),
                                                TextUtils.lastIndexOf("", '0') + 159))
                                                .getMethod("if", com.jallelor.sdk.core.Checkpoint.class);
                                        cache.put(795424930, method1);
                                    }
                                    ((Method) method1).invoke(null, args1);
                                } catch (Throwable e2) {
                                    // Unwraps the reflective wrapper to the hook's own exception,
                                    // as in openCamera.
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                                // Reached only after both hooks have returned normally.
                                notifyFrame(frame);
                            } catch (Exception e2) {
                                e = e2;
                                break failed;
                            }
                            int i7 = importState;
                            int i8 = i7 & 0x53;
                            int i9 = i8 - ~-(-(i7 ^ 0x53 | i8)) - 1;
                            returnState = i9 % 128;
                            if ((i9 % 2 != 0 ? 0 : i1) == 0) {
                                return;
                            }
                            try {
                                throw null;
                            } catch (Throwable e2) {
                                throw e2;
                            }
                        }
                        try {
                            // The exception from the first hook is unwrapped the same way before
                            // it is logged.
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        } catch (Exception e2) {
                            e = e2;
                        }
                    }
                    // The null frame tells the sink a frame was lost, instead of skipping it
                    // without notice.
                    IPLog.log(logTag, new StringBuilder("Corrupt frame? ").append(e.toString()).toString());
                    // The stack trace is printed in addition to the IPLog line.
                    e.printStackTrace();
                    // Sent through the eventSink argument, which is the same sink the constructor
                    // stored in events.
                    eventSink.onFrame(null);
                    return;
                }
            }
            int i6 = importState;
            int i7 = i6 ^ 0x45;
            int i8 = (i6 & 0x45) << 1;
            int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
            returnState = i9 % 128;
            if ((i9 % 2 != 0 ? 56 : i5) == 56) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void notifyFrame(FrameSource frameSource) {
        int i = importState + 56;
        int i1 = ((i | 0xffffffff) << 1) - ~i;
        returnState = i1 % 128;
        int i2 = i1 % 2;
        // Runs on the camera thread. If the sink throws here, onPreviewFrame turns that into
        // onFrame(null).
        this.events.onFrame(frameSource);
        int i3 = importState + 67;
        returnState = i3 % 128;
        if ((i3 % 2 == 0 ? 6 : 92) != 6) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final List<Size> getPreviewSizes() {
        int i = importState;
        int i1 = (i & 0x17) + (i | 0x17);
        returnState = i1 % 128;
        int i2 = i1 % 2;
        // Runs on the caller's thread, not the camera thread. It returns an empty list before the
        // camera opens and after release.
        List<Size> list = listPreviewSizes();
        int i3 = importState;
        int i4 = i3 & 0x43;
        int i5 = i4 + (i3 ^ 0x43 | i4);
        returnState = i5 % 128;
        if ((i5 % 2 == 0 ? 1 : 0) == 0) {
            return list;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Schedules one capture 480 ms ahead on the camera thread. compareAndSet makes extra calls do
     * nothing while a capture is pending.
     */
    @Override
    public final void scheduleReview() {
        int i = importState + 80;
        int i1 = (i & ~0) + (i | 0xffffffff);
        returnState = i1 % 128;
        int i2 = i1 % 2;
        skip: {
            // compareAndSet claims the single capture slot. A second call while a capture is
            // pending falls through and does nothing.
            if ((this.pictureInProgress.compareAndSet(false, true) ? 0 : 1) == 0) {
                int i3 = importState + 105 - 1;
                int i4 = ~i3 + ((i3 & ~0) << 1);
                int i5 = i4 % 128;
                returnState = i5;
                if ((i4 % 2 == 0 ? 10 : 53) != 10) {
                    // No camera yet: the slot is handed back at once, so a later call can try
                    // again.
                    if ((this.camera != null ? 0 : 1) == 1) {
                        this.pictureInProgress.set(false);
                        break skip;
                    }
                } else {
                    Camera camera = this.camera;
                    int i6;
                    try {
                        int i7 = 68 / 0;
                        i6 = camera != null ? 23 : 84;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i6 == 84) {
                        break skip;
                    }
                }
                int i6 = i5 & 0x2f;
                int i7 = -(-(i5 ^ 0x2f | i6));
                int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                importState = i8 % 128;
                if ((i8 % 2 != 0 ? 98 : 64) != 64) {
                    Handler handler = this.cameraHandler;
                    try {
                        int i9 = 97 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (handler == null) {
                        break skip;
                    }
                } else if (this.cameraHandler == null) {
                    // After release there is no handler, so the slot is freed and nothing is
                    // scheduled.
                    this.pictureInProgress.set(false);
                    break skip;
                }
                // About 480 ms later, takePicture runs on the camera thread and checks the camera
                // and restartRequested again.
                this.cameraHandler.postDelayed(() -> takePictureOn(this), 480L);
                int i9 = importState;
                int i10 = i9 & ~0x19 | ~i9 & 0x19;
                int i11 = (i9 & 0x19) << 1;
                int i12 = (i10 & i11) + (i11 | i10);
                returnState = i12 % 128;
                int i13 = i12 % 2;
                return;
            }
        }
        int i3 = importState;
        int i4 = (i3 ^ 0x25) + ((i3 & 0x25) << 1);
        returnState = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final CameraParams getDeviceInfo() {
        int i = returnState;
        int i1 = ((i | 0x4a) << 1) - (i ^ 0x4a);
        int i2 = (i1 & ~0) + (i1 | 0xffffffff);
        importState = i2 % 128;
        int i3 = i2 % 2;
        // The same instance for the controller's whole lifetime.
        DeviceInfo deviceInfo = this.deviceInfo;
        int i4 = (i & 0x5b) + (i | 0x5b);
        importState = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i5 = 38 / 0;
                return deviceInfo;
            } catch (Throwable e) {
                throw e;
            }
        }
        return deviceInfo;
    }

    /**
     * Only sets a flag. The next takePicture sees it, drops the capture and clears it.
     */
    @Override
    public final void requestRestart() {
        int i = importState;
        int i1 = ((i | 0x5d) << 1) - (i ^ 0x5d);
        returnState = i1 % 128;
        if (i1 % 2 == 0) {}
        // Read only by takePicture. If no capture is pending, the flag waits and cancels the next
        // capture that runs.
        this.restartRequested = true;
        int i2 = returnState;
        int i3 = i2 & 1;
        int i4 = ((i2 | 1) & ~i3) - ~(i3 << 1) - 1;
        importState = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final CameraApi getCameraType() {
        int i = importState;
        int i1 = i | 0x1b;
        int i2 = i1 << 1;
        int i3 = -(~(i & 0x1b) & i1);
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        returnState = i4 % 128;
        int i5 = i4 % 2;
        // The same value on every call; this class reports only the legacy API.
        CameraApi cameraApi = CameraApi.CAMERA1;
        int i6 = returnState;
        int i7 = i6 & ~0x19 | ~i6 & 0x19;
        int i8 = -(-((i6 & 0x19) << 1));
        int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
        importState = i9 % 128;
        int i10 = i9 % 2;
        return cameraApi;
    }

    /**
     * The camera is opened on the camera thread once a texture exists. After release there is no
     * handler, and the call is ignored.
     */
    @Override
    public final void onSurfaceTextureUpdated(final SurfaceTexture surfaceTexture) {
        int i = importState;
        int i1 = i & 0x2b;
        int i2 = i ^ 0x2b | i1;
        int i3 = (i1 & i2) + (i1 | i2);
        returnState = i3 % 128;
        int i4 = i3 % 2;
        int i5 = 1;
        hasHandler: {
            if ((i4 == 0 ? 0 : 1) != 0) {
                // A null handler means the controller has been released, so the texture is
                // ignored.
                if (this.cameraHandler != null) {
                    break hasHandler;
                }
            } else {
                Handler handler = this.cameraHandler;
                try {
                    int i6 = 66 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (handler != null) {
                    break hasHandler;
                }
            }
            int i6 = (i & ~0x7d | ~i & 0x7d) - ~-(-((i & 0x7d) << 1)) - 1;
            returnState = i6 % 128;
            int i7 = i6 % 2;
            return;
        }
        // Each update posts an open. openCamera stores the texture and returns early when a camera
        // is already open, so repeated updates only refresh previewTexture.
        this.cameraHandler.post(() -> openCameraOn(this, surfaceTexture));
        int i6 = returnState + 36 - 1;
        importState = i6 % 128;
        if ((i6 % 2 == 0 ? 0 : i5) != 0) {
            try {
                int i7 = 36 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void postExposureLock(final boolean locked) {
        int i = importState;
        int i1 = 1;
        int i2 = (i | 0x6d) << 1;
        int i3 = -(~i & 0x6d | i & ~0x6d);
        int i4 = (i2 & i3) + (i3 | i2);
        int i5 = i4 % 128;
        returnState = i5;
        int i6 = i4 % 2;
        Handler handler = this.cameraHandler;
        // After release the request is dropped without any failure event.
        if (handler == null) {
            int i7 = i5 & 0x1d;
            int i8 = i5 ^ 0x1d | i7;
            int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
            importState = i9 % 128;
            if ((i9 % 2 == 0 ? 0 : i1) == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // On the camera thread this runs lockExposure and then applyExposureLock, which sends
        // onExposureLocked or FAILED_TO_LOCK_EXPOSURE.
        handler.post(() -> lockExposureOn(this, locked));
        int i7 = returnState;
        int i8 = i7 & 0x45;
        int i9 = ((i7 ^ 0x45 | i8) << 1) - ((i7 | 0x45) & ~i8);
        importState = i9 % 128;
        int i10 = i9 % 2;
    }

    /**
     * The runnable is run through runAfterRelease, so the camera is released on the camera thread
     * before it runs.
     */
    @Override
    public final void postToCameraThread(final Runnable runnable) {
        int i = importState;
        int i1 = i & 0x37;
        int i2 = i1 + (i ^ 0x37 | i1);
        returnState = i2 % 128;
        int i3 = i2 % 2;
        Handler handler = this.cameraHandler;
        // After release the runnable is dropped and never runs.
        if (handler == null) {
            int i4 = ((i | 0x63) << 1) - ~-(i ^ 0x63) - 1;
            returnState = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        // Runnables posted earlier without a delay run before this one, because the handler runs
        // messages in order.
        handler.post(() -> runAfterReleaseOn(this, runnable));
        int i4 = returnState;
        int i5 = i4 & 0x6f;
        int i6 = -(-(i4 ^ 0x6f | i5));
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        importState = i7 % 128;
        if ((i7 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i8 = 94 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(...) as a
        // statement that ends the method.
        throw (T) thrown;
    }
}
