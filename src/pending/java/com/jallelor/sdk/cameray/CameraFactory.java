/*
 * Interface whose implementations build a camera controller, a session or a set of camera specs
 * from an Android context; each may throw CameraException2.
 */
package com.jallelor.sdk.cameray;

import android.content.Context;

public interface CameraFactory {
    CameraController createController(Context context, boolean enabled, CameraSpec cameraSpec, CameraController.EventSink eventSink, SizeSelector sizeSelector, CameraSettings2 cameraSettings2) throws CameraException2;

    CameraSession2 createSession(Context context) throws CameraException2;

    CameraSpecs createSource(Context context, CameraApi cameraApi) throws CameraException2;
}
