/*
 * Framebuffer texture whose setViewport override passes a stored rectangle to glViewport.
 */
package com.jallelor.sdk.opengl;

import android.opengl.GLES20;

import com.jallelor.sdk.texture.FramebufferTexture;

public final class ViewportBinder extends FramebufferTexture {
    // Static counters rewritten on every call; they carry no viewport state.
    private static int marker;
    private static int cursor = 1;
    private Viewport viewport;

    public ViewportBinder(int i, int i2, Viewport viewport) {
        // Width and height go to the superclass unchanged with a fixed third argument, and the
        // viewport is kept separately.
        super(i, i2, 33992);
        this.viewport = viewport;
    }

    @Override // com.jallelor.sdk.texture.FramebufferTexture
    public final void setViewport() {
        int i = cursor;
        int i2 = i & ~11 | ~i & 11;
        int i3 = -(-((i & 11) << 1));
        // i2 and i3 are the XOR and the doubled AND of cursor with 11, and 2(a | b) - (a ^ b) adds
        // them, giving cursor + 11.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        marker = i4 % 128;
        int i5 = i4 % 2;
        // glViewport takes x, y, width, height, the reverse of the Viewport constructor's pair
        // order. Viewport(640, 480, 0, 0) becomes glViewport(0, 0, 640, 480). The stored viewport
        // must be non-null here.
        GLES20.glViewport(this.viewport.x, this.viewport.y, this.viewport.width, this.viewport.height);
        int i6 = marker;
        int i7 = i6 & 83;
        int i8 = (i6 | 83) & ~i7;
        int i9 = -(-(i7 << 1));
        // Equals marker + 83.
        int i10 = ((i8 | i9) << 1) - (i8 ^ i9);
        cursor = i10 % 128;
        int i11 = i10 % 2;
    }
}
