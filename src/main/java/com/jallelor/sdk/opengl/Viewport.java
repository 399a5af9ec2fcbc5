/*
 * Immutable rectangle that takes width and height first, then the x and y origin.
 */
package com.jallelor.sdk.opengl;

public final class Viewport {
    public final int width;
    public final int height;
    public final int x;
    public final int y;

    public Viewport(int i, int i2, int i3, int i4) {
        this.width = i;
        this.height = i2;
        this.x = i3;
        this.y = i4;
    }
}
