package com.jallelor.sdk.cameray;

/**
 * A YUV 4:2:0 camera image read plane by plane (YuvPlaneReader over an android.media.Image), as
 * YuvFrameConverter reads it.
 */
public interface FrameSource2 {
    /** The image planes, in the order of Image.getPlanes() for YUV_420_888. */
    enum Plane { Y, U, V }

    int getWidth();

    int getHeight();

    int getPixelStride2(Plane plane);

    int getRowStride(Plane plane);

    byte readByte(Plane plane, int index);

    void readBytes(Plane plane, int index, byte[] destination, int offset, int length);
}
