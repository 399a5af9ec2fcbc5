/*
 * Paint subclass whose extra constructors can set a PorterDuff transfer mode up front; it drops
 * any text locales and handles alpha differently by API level.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;


public final class CompatPaint extends Paint {

  public CompatPaint() {
    super();
  }

  public CompatPaint(int flags) {
    super(flags);
  }

  public CompatPaint(int flags, PorterDuff.Mode mode) {
    super(flags);
    setXfermode(new PorterDuffXfermode(mode));
  }

  public CompatPaint(PorterDuff.Mode mode) {
    super();
    setXfermode(new PorterDuffXfermode(mode));
  }

  /**
   * Empty body, so any locale list passed in is dropped.
   */
  @Override
  public void setTextLocales(LocaleList locales) {}

  @Override
  public void setAlpha(int value) {
    // Below API 30 the clamped alpha replaces the top byte of the current color and keeps its RGB;
    // e.g. color 0x80FF0000 with value 300 clamps to 255 and gives 0xFFFF0000.
    if (Build.VERSION.SDK_INT < 30) {
      int color = (getColor() & 0xFFFFFF) | (Math.max(0, Math.min(255, value)) << 24);
      setColor(color);
    } else {
      super.setAlpha(Math.max(0, Math.min(255, value)));
    }
  }
}
