/*
 * Describes one camera: its API, numeric index, lens facing and string id.
 */
package com.jallelor.sdk.cameray;

public interface CameraSpec {
    CameraApi getCameraApi();

    int getIndex();

    CameraFacing getLensFacing();

    String getId();
}
