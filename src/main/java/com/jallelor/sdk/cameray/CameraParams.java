/*
 * Read-only view of requested camera settings: lens facing, orientation and a boxed zoom level.
 */
package com.jallelor.sdk.cameray;

public interface CameraParams {
    CameraFacing getLensFacing();

    Orientation getOrientation();

    Float getZoomLevel();
}
