/*
 * Describes a Camera2-API camera by index, lens facing and a string id supplied at construction.
 * getId and toString return that id as it was given instead of building it from the index. As in
 * the Camera1 spec, every accessor steps two static counters, and the remainder by 128 keeps them
 * in 0 to 127.
 */
package com.jallelor.sdk.cameray;


public final class Camera2Spec implements CameraSpec {
    // Static counters rewritten on every call; some accessors throw for certain values.
    private static int marker;
    private static int cursor = 1;
    private final int cameraIndex;
    private final CameraFacing lensFacing;
    private final String specId;

    public Camera2Spec(int i, CameraFacing cameraFacing, String str) {
        this.cameraIndex = i;
        this.lensFacing = cameraFacing;
        this.specId = str;
    }

    @Override // com.jallelor.sdk.cameray.CameraSpec
    public final String getId() {
        // Adds 39 to cursor.
        int e = ((cursor) + (40) + (0) + (-1));
        int i = e % 128;
        marker = i;
        int i2 = e % 2;
        String str = this.specId;
        // XOR plus the shifted AND is plain addition, so this is marker + 73.
        int i3 = (i ^ 73) + ((i & 73) << 1);
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    @Override // com.jallelor.sdk.cameray.CameraSpec
    public final CameraFacing getLensFacing() {
        int i2 = cursor;
        int i3 = i2 & 5;
        // (i2 ^ 5 | i2 & 5) is i2 | 5, and -~-x - 1 is -x, so this is 2(i2 | 5) - (i2 ^ 5), which
        // is i2 + 5. Cursor 1 gives 6.
        int i4 = ((i2 ^ 5 | i3) << 1) - ~-((i2 | 5) & ~i3) - 1;
        int i5 = i4 % 128;
        marker = i5;
        int i6 = i4 % 2;
        CameraFacing cameraFacing = this.lensFacing;
        int i7 = i5 | 75;
        // Uses the same identity with 75: marker 6 gives 81 for cursor.
        int i8 = (i7 << 1) - ~-(~(i5 & 75) & i7) - 1;
        cursor = i8 % 128;
        int i9 = i8 % 2;
        return cameraFacing;
    }

    @Override // com.jallelor.sdk.cameray.CameraSpec
    public final CameraApi getCameraApi() {
        int i2 = marker;
        int i3 = (i2 & 15) + (i2 | 15);
        cursor = i3 % 128;
        int i4 = i3 % 2;
        CameraApi cameraApi = CameraApi.CAMERA2;
        if (i4 != 0) {
            return cameraApi;
        }
        throw null;
    }

    @Override // com.jallelor.sdk.cameray.CameraSpec
    public final int getIndex() {
        int i2 = marker;
        int i3 = (i2 & 86) + (i2 | 86);
        // (x | -1) is -1, so this is -2 + x + 1, which makes i4 equal to marker + 85.
        int i4 = ((i3 | 0xffffffff) << 1) - ~i3;
        cursor = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        int i5 = this.cameraIndex;
        int i6 = i2 & ~25 | ~i2 & 25;
        int i7 = -(-((i2 & 25) << 1));
        // i6 is marker XOR 25 and i7 is the shared bits doubled, so their sum is marker + 25.
        int i8 = (i6 & i7) + (i7 | i6);
        cursor = i8 % 128;
        int i9 = i8 % 2;
        return i5;
    }

    public final String toString() {
        // Shows the quoted string id, not the index, e.g. Camera2Spec{id='0',
        // cameraLensFacing=...}.
        StringBuilder sb = new StringBuilder("Camera2Spec{id='");
        sb.append(this.specId);
        sb.append('\'');
        sb.append(", cameraLensFacing=");
        sb.append(this.lensFacing);
        sb.append('}');
        String sb2 = sb.toString();
        int i2 = cursor;
        int i3 = i2 | 119;
        // 2(a | b) minus (a ^ b) equals a + b, so marker becomes cursor + 119, modulo 128.
        int i4 = (i3 << 1) - (~(i2 & 119) & i3);
        marker = i4 % 128;
        int i5 = i4 % 2;
        return sb2;
    }
}
