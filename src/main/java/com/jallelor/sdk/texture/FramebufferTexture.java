/*
 * Wraps an offscreen OpenGL ES 2.0 render target made of a 2D texture sized width by height, a
 * framebuffer and a renderbuffer, all created in the constructor. The constructor ends by calling
 * unbind, which leaves the default framebuffer bound. To draw into the texture, callers use
 * attachToFramebuffer. It sets the viewport to the texture size, binds the framebuffer and
 * attaches both the texture and the renderbuffer. unbind then sends drawing back to the default
 * framebuffer, and getTextureId exposes the texture so what was drawn can be sampled later.
 */
package com.jallelor.sdk.texture;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FramebufferTexture {
    // Rolling counters updated on every call; their parity selects some branches.
    private static int importSeed = 0;
    private static int returnSeed = 1;
    /**
     * Id from glGenFramebuffers in the constructor; attachToFramebuffer binds it again on every
     * call.
     */
    private int framebufferId;
    private int height;
    /**
     * Renderbuffer whose storage is sized width by height, attached to the framebuffer on each
     * attachToFramebuffer call.
     */
    private int renderbufferId;
    /**
     * Texture that receives the rendering once it is attached; it stays 0 until the constructor
     * assigns the id from GlUtils.createTexture2D.
     */
    private int textureId;
    /**
     * Texture unit made active in the constructor before the texture is created.
     */
    private int textureUnit;
    private int width;

    /**
     * Every GL call here acts on the context current on the calling thread, so construct the
     * object only where that context is current.
     */
    public FramebufferTexture(int width, int height, int textureUnit2) {
        this.textureId = 0;
        this.renderbufferId = 0;
        this.framebufferId = 0;
        this.width = width;
        this.height = height;
        this.textureUnit = textureUnit2;
        // Scratch array reused to receive first the framebuffer id and then the renderbuffer id.
        int[] tmp = new int[1];
        GLES20.glActiveTexture(textureUnit2);
        this.textureId = GlUtils.createTexture2D();
        // The initial pixel data is a direct buffer of width*height*4 bytes in native order, one
        // 32-bit value per pixel; for 640x480 that is 307,200 pixels, or 1,228,800 bytes.
        GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, ByteBuffer.allocateDirect((width * height) << 2).order(ByteOrder.nativeOrder()).asIntBuffer());
        GLES20.glTexParameterf(3553, 10241, 9729.0f);
        GLES20.glTexParameterf(3553, 10240, 9729.0f);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        // The framebuffer is only generated and bound here; the texture and renderbuffer are not
        // attached to it until attachToFramebuffer runs.
        GLES20.glGenFramebuffers(1, tmp, 0);
        GLES20.glBindFramebuffer(36160, this.framebufferId = tmp[0]);
        GLES20.glGenRenderbuffers(1, tmp, 0);
        GLES20.glBindRenderbuffer(36161, this.renderbufferId = tmp[0]);
        // The renderbuffer storage matches the texture size, so both attachments share the same
        // dimensions.
        GLES20.glRenderbufferStorage(36161, 33189, width, height);
        // Leaves the default framebuffer bound so that construction does not redirect later
        // drawing.
        unbind();
    }

    /**
     * Static because it only restores framebuffer 0; call it after drawing into any instance to
     * return to the default target.
     */
    public static void unbind() {
        int i = importSeed;
        int i1 = (i & 0x29) + (i | 0x29);
        returnSeed = i1 % 128;
        int i2 = i1 % 2;
        GLES20.glBindFramebuffer(36160, 0);
        int i3 = importSeed;
        int i4 = i3 ^ 0x67;
        int i5 = (i3 & 0x67 | i4) << 1;
        int i6 = -i4;
        int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
        returnSeed = i7 % 128;
        int i8 = i7 % 2;
    }

    /**
     * The viewport covers the whole texture, so drawing maps onto all width by height pixels.
     */
    public void setViewport() {
        int i = returnSeed;
        int i1 = ((i ^ 0x1b | i & 0x1b) << 1) - ~-(~i & 0x1b | i & ~0x1b) - 1;
        importSeed = i1 % 128;
        int i2 = i1 % 2;
        GLES20.glViewport(0, 0, this.width, this.height);
        int i3 = importSeed;
        int i4 = i3 & 0x57;
        int i5 = (i3 ^ 0x57 | i4) << 1;
        int i6 = -((i3 | 0x57) & ~i4);
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        returnSeed = i7 % 128;
        if ((i7 % 2 == 0 ? 30 : 44) != 30) {
            return;
        }
        try {
            int i8 = 69 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Id to bind when sampling what was drawn into this target.
     */
    public final int getTextureId() {
        int i = returnSeed;
        int i1 = i & 0x2b;
        int i2 = i1 + (i ^ 0x2b | i1);
        importSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 73 : 58) != 73) {
            int textureId = this.textureId;
            int i3 = (i ^ 0x43) + ((i & 0x43) << 1);
            importSeed = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int i4 = 42 / 0;
                    return textureId;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return textureId;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final int getHeight() {
        int i = returnSeed;
        int i1 = i & 0x3d;
        int i2 = i1 - ~(i ^ 0x3d | i1) - 1;
        importSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 20 : 15) == 15) {
            int height = this.height;
            int i3 = i & 0x43;
            int i4 = i3 + (i ^ 0x43 | i3);
            importSeed = i4 % 128;
            if ((i4 % 2 != 0 ? 72 : 53) != 72) {
                return height;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final int getWidth() {
        int i = importSeed;
        int i1 = (i & 0x29) + (i | 0x29);
        returnSeed = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        if ((i2 == 0 ? 0 : 1) == 1) {
            int width = this.width;
            i += 37;
            int i4 = i - 1;
            int i5 = ((i4 | 0xffffffff) << 1) - ~i4;
            returnSeed = i5 % 128;
            if ((i5 % 2 == 0 ? 1 : i3) == 0) {
                return width;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Call this before drawing into the texture; the viewport is set first, so it already matches
     * the target by the time the framebuffer is bound.
     */
    public final void attachToFramebuffer() {
        int i = returnSeed;
        int i1 = i & ~0x5f | ~i & 0x5f;
        int i2 = -(-((i & 0x5f) << 1));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        importSeed = i3 % 128;
        int z = i3 % 2 != 0 ? 1 : 0;
        setViewport();
        if (z != 0) {
            GLES20.glBindFramebuffer(36160, this.framebufferId);
            GLES20.glFramebufferTexture2D(36160, 36064, 16420, this.textureId, 1);
        } else {
            GLES20.glBindFramebuffer(36160, this.framebufferId);
            GLES20.glFramebufferTexture2D(36160, 36064, 3553, this.textureId, 0);
        }
        // Attaches the renderbuffer created in the constructor as a second attachment, next to the
        // texture.
        GLES20.glFramebufferRenderbuffer(36160, 36096, 36161, this.renderbufferId);
        int i5 = importSeed;
        int i6 = i5 & 0x55;
        int i7 = (i5 | 0x55) & ~i6;
        int i8 = -(-(i6 << 1));
        int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
        returnSeed = i9 % 128;
        int i10 = i9 % 2;
    }
}
