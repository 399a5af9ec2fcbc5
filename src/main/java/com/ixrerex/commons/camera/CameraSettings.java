package com.ixrerex.commons.camera;

import java.io.Serializable;

/**
 * The geometry of the running camera: the preview size from the sensor, that preview scaled to the
 * view, the surface it is shown on, which way the camera faces, its sensor rotation and flash.
 */
public class CameraSettings implements Serializable {
    private Size preview = new Size(0, 0);
    private Size scaledPreview = new Size(0, 0);
    private Size surface = new Size(0, 0);
    private boolean frontFacing;
    private int sensorRotation;
    private boolean hasFlash;

    public Size getPreview() { return preview; }
    public void setPreview(Size preview) { this.preview = preview; }
    public Size getScaledPreview() { return scaledPreview; }
    public void setScaledPreview(Size scaledPreview) { this.scaledPreview = scaledPreview; }
    public Size getSurface() { return surface; }
    public void setSurface(Size surface) { this.surface = surface; }
    public boolean getFrontFacing() { return frontFacing; }
    public void setFrontFacing(boolean frontFacing) { this.frontFacing = frontFacing; }
    public int getSensorRotation() { return sensorRotation; }
    public void setSensorRotation(int sensorRotation) { this.sensorRotation = sensorRotation; }
    public boolean getHasFlash() { return hasFlash; }
    public void setHasFlash(boolean hasFlash) { this.hasFlash = hasFlash; }
}
