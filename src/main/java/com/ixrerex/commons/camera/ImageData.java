package com.ixrerex.commons.camera;

import ixrerex.core.FileData;

/**
 * A picture saved by a scan part, with how it was taken: which camera, the screen orientation
 * (a Configuration.ORIENTATION_* value), whether the flash was on, and its size.
 */
/** A picture from the camera: it is its own camera state, with itself as the one active camera. */
public class ImageData extends FileData implements CameraDataInterface, CameraInfoState {
    public enum CameraPosition { FRONT, BACK }

    private CameraPosition cameraPosition;
    private int orientationMode;
    private boolean flashMode;
    private final Size size = new Size(0, 0);

    public CameraPosition getCameraPosition() { return cameraPosition; }
    public void setCameraPosition(CameraPosition cameraPosition) { this.cameraPosition = cameraPosition; }
    public int getOrientationMode() { return orientationMode; }
    public void setOrientationMode(int orientationMode) { this.orientationMode = orientationMode; }
    public boolean getFlashMode() { return flashMode; }
    public void setFlashMode(boolean flashMode) { this.flashMode = flashMode; }
    public Size getSize() { return size; }

    @Override
    public int getActiveCamera() { return 0; }

    @Override
    public ImageData getCameraData(int camera) { return this; }
}
