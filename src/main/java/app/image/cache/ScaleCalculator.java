package app.image.cache;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class ScaleCalculator {

  /**
   * Calculate the scale to use when drawing the source on to the target.
   * A scale of 1 fills the target, a scale of 2 fits inside it.
   */
  public static final double computeScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight,
      @NotNull int scale) {
    // A zero source width or height gives Infinity or NaN, not an exception.
    double widthPercent = (double) dstWidth / srcWidth;
    double heightPercent = (double) dstHeight / srcHeight;
    if (scale == 0) {
      throw null;
    }
    // Example: 200x100 onto 100x100 gives 0.5 and 1.0, so scale 1 returns 1.0 and scale 2 returns
    // 0.5.
    switch (scale - 1) {
      case 0:
        return Math.max(widthPercent, heightPercent);
      case 1:
        return Math.min(widthPercent, heightPercent);
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
