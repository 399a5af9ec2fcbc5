/*
 * Read-only access to one frame as a bitmap, thumbnail, timestamp or raw bytes.
 */
package com.jallelor.sdk.cameray;

import android.graphics.Bitmap;

public interface FrameSource {
    Bitmap getBitmap();

    Bitmap getThumbnail(int i);

    long getTimestamp();

    byte[] readFrameBytes(int i);
}
