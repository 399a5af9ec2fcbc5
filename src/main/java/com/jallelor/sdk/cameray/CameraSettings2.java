/*
 * Camera policy contract: turns a zoom level into a ratio, caps zoom, and picks frame rates.
 */
package com.jallelor.sdk.cameray;

import java.util.List;

public interface CameraSettings2 {
    double computeZoomRatio(CameraApi api, Float zoomLevel);

    Double getZoomLimit();

    int selectFrameRate(CameraApi api, Float target, List<Integer> frameRates);
}
