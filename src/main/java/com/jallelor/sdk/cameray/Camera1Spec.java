/*
 * Describes a Camera1-API camera by a fixed index and lens facing, and builds its string id from
 * that index. Each accessor also steps the two static counters shared by all instances, and the
 * remainder by 128 keeps each of them in 0 to 127.
 */
package com.jallelor.sdk.cameray;

public final class Camera1Spec implements CameraSpec {
    // Static counters rewritten on every call; some accessors throw for certain values.
    private static int marker;
    private static int cursor = 1;
    private final int index;
    private final CameraFacing lensFacing;

    public Camera1Spec(int i, CameraFacing cameraFacing) {
        this.index = i;
        this.lensFacing = cameraFacing;
    }

    @Override // com.jallelor.sdk.cameray.CameraSpec
    public final CameraFacing getLensFacing() {
        int i2 = marker;
        // (a & b) + (a | b) equals a + b, so this is marker + 51. From marker 0 it gives 51, which
        // is stored as cursor.
        int i3 = (i2 & 51) + (i2 | 51);
        int i4 = i3 % 128;
        cursor = i4;
        int i5 = i3 % 2;
        CameraFacing cameraFacing = this.lensFacing;
        int i6 = i4 + 59 - 1;
        // ~x + 2x equals x - 1, so i7 is i4 + 57. From cursor 51, marker becomes 108.
        int i7 = ~i6 + ((i6 & ~0) << 1);
        marker = i7 % 128;
        int i8 = i7 % 2;
        return cameraFacing;
    }

    @Override // com.jallelor.sdk.cameray.CameraSpec
    public final CameraApi getCameraApi() {
        int i2 = cursor;
        // Equals cursor + 67, which the next line reduces by 128 into marker.
        int i3 = (i2 & 67) + (i2 | 67);
        marker = i3 % 128;
        CameraApi cameraApi = CameraApi.CAMERA1;
        if (i3 % 2 == 0) {
            return cameraApi;
        }
        int i4 = 3 / 0;
        return cameraApi;
    }

    @Override // com.jallelor.sdk.cameray.CameraSpec
    public final int getIndex() {
        int i2 = cursor;
        int i3 = i2 + 97;
        marker = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = this.index;
            // (a ^ b) + ((a & b) << 1) is a + b, and the next line subtracts one, so marker
            // becomes (cursor + 45) % 128.
            int i5 = (i2 ^ 46) + ((i2 & 46) << 1);
            int i6 = ~i5 + ((i5 & ~0) << 1);
            marker = i6 % 128;
            int i7 = i6 % 2;
            return i4;
        }
        throw null;
    }

    public final String toString() {
        int i3 = this.index;
        CameraFacing cameraFacing = this.lensFacing;
        // Gives e.g. "Camera1Spec{index=0, cameraLensFacing=", then the facing's toString and a
        // closing brace.
        StringBuilder sb = new StringBuilder("Camera1Spec{index=");
        sb.append(i3);
        sb.append(", cameraLensFacing=");
        sb.append(cameraFacing);
        sb.append('}');
        String sb2 = sb.toString();
        int i2 = marker;
        int i4 = (i2 ^ 67) + ((i2 & 67) << 1);
        cursor = i4 % 128;
        int i5 = i4 % 2;
        return sb2;
    }

    @Override // com.jallelor.sdk.cameray.CameraSpec
    public final String getId() {
        StringBuilder sb = new StringBuilder();
        // The id is the index in decimal, so index 1 gives "1". It is read through getIndex, so it
        // also depends on that method's result.
        sb.append(getIndex());
        String obj = sb.toString();
        int i2 = marker;
        // Equals marker + 25.
        int i3 = (i2 & 25) + (i2 | 25);
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return obj;
    }
}
