/*
 * Holds one shared Paint with anti-aliasing and bitmap filtering turned on, for drawing bitmaps.
 */
package app.image.cache;

import android.graphics.Paint;

import org.jetbrains.annotations.NotNull;

public final class ImagePaints {

  public static final @NotNull ImagePaints defaultInstance = null;

  public static final @NotNull Paint bitmapPaint =
      new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
}
