/*
 * Injected contract for a store of captured camera images. configure takes a session key,
 * compression format, quality, directory and name; start and stop bound a storing run, with stop
 * taking an abort flag; add stores image data together with its frame, camera settings and a
 * rectangle; delete removes a stored image.
 */
package com.ixrerex.core.image;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.ixrerex.commons.camera.CameraSettings;
import com.ixrerex.commons.camera.Frame;
import com.ixrerex.commons.camera.ImageData;
import com.ixrerex.core.Injected;
import com.ixrerex.core.models.AuthorizationModel;

import org.jetbrains.annotations.NotNull;

@Injected
public interface ImageStoreInterface {
    void add(@NotNull ImageData imageData, @NotNull Frame frame, @NotNull CameraSettings cameraSettings, @NotNull Rect rect);

    void configure(@NotNull AuthorizationModel.SessionKey sessionKey, @NotNull Bitmap.CompressFormat compressFormat, int quality, @NotNull String directory, @NotNull String name);

    void delete(@NotNull ImageData imageData);

    void start();

    void stop(boolean abort);
}
