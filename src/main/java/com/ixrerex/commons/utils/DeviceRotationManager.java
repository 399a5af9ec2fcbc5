package com.ixrerex.commons.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Surface;

/**
 * The rotation of the display (a Surface.ROTATION_* value) and the screen orientation (a
 * Configuration.ORIENTATION_* value) that the camera managers turn frames by.
 */
public class DeviceRotationManager {
    private int displayRotation = Surface.ROTATION_0;
    private int screenOrientation = Configuration.ORIENTATION_PORTRAIT;

    public int getDisplayRotation() {
        return displayRotation;
    }

    public void setDisplayRotation(int displayRotation) {
        this.displayRotation = displayRotation;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public boolean isScreenPortrait() {
        return screenOrientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /** A tablet is a device whose smallest screen side is 600 dp or more. */
    public static boolean isTabletDevice(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
