/*
 * A view that draws up to four caller-supplied rectangles as 8-pixel stroked outlines in green,
 * red, blue and magenta. Every constructor builds the four paints through initPaints. The setters
 * only store a rectangle reference, so refresh must be called to invalidate the view before onDraw
 * paints the new state. The two static counters are shared by all instances, and nearly every
 * method updates them.
 */
package com.jallelor.sdk.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class PreviewSizer extends View {
    // Shared counters; depending on their parity some of the calls below throw.
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    /**
     * One stroke paint per rectangle field; bluePaint is used for bounds.
     */
    private Paint greenPaint;
    private Paint redPaint;
    private Paint magentaPaint;
    private Paint bluePaint;
    /**
     * Held as the same object the caller passed in, so later changes to that Rect show on the next
     * draw; null means the rectangle is not drawn.
     */
    private Rect greenRect;
    private Rect redRect;
    private Rect magentaRect;
    private Rect bounds;

    public PreviewSizer(Context context) {
        super(context);
        // Running initPaints in each constructor ensures that the paints are non-null before the
        // first onDraw.
        initPaints();
    }

    public PreviewSizer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PreviewSizer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }


    /**
     * Only stores the rectangle; nothing is redrawn until refresh is called.
     */
    public final void setMagentaRect(Rect magentaRect) {
        int next = primaryCounter + 125;
        secondaryCounter = next % 128;
        this.magentaRect = magentaRect;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    @Override
    public void draw(Canvas canvas) {
        secondaryCounter = (primaryCounter + 65) % 128;
        super.draw(canvas);
        secondaryCounter = (primaryCounter + 113) % 128;
    }

    /**
     * Returns an 8-pixel stroke paint with no color set, so each caller sets the color right
     * after.
     */
    private static Paint createPaint() {
        Paint paint = new Paint();
        paint.setStrokeWidth(8.0f);
        paint.setStyle(Paint.Style.STROKE);
        int next = primaryCounter + 97;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return paint;
    }

    public final void setGreenRect(Rect greenRect) {
        int counter = secondaryCounter;
        primaryCounter = (counter + 67) % 128;
        this.greenRect = greenRect;
        primaryCounter = (counter + 85) % 128;
    }

    public final void setBounds(Rect bounds) {
        int next = (primaryCounter + 55) % 128;
        secondaryCounter = next;
        this.bounds = bounds;
        primaryCounter = (next + 57) % 128;
    }

    private void initPaints() {
        // On the first construction the counters start at 0 and 1, so this gives 44; each
        // createPaint then computes 44+97=141, which is odd, and the final check computes
        // 44+25=69, also odd.
        primaryCounter = (secondaryCounter + 43) % 128;
        this.greenPaint = createPaint();
        // The color ints are the ARGB values of Color.GREEN, RED, MAGENTA and BLUE, matching the
        // field names.
        this.greenPaint.setColor(-16711936);
        this.redPaint = createPaint();
        this.redPaint.setColor(-65536);
        this.magentaPaint = createPaint();
        this.magentaPaint.setColor(-65281);
        this.bluePaint = createPaint();
        this.bluePaint.setColor(-16776961);
        int next = primaryCounter + 25;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public final void refresh() {
        int next = secondaryCounter + 91;
        primaryCounter = next % 128;
        // Only schedules a redraw; onDraw later reads whatever rectangles are set at that time.
        invalidate();
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Draws in the order green, red, bounds, magenta, so later outlines cover earlier ones where
     * they overlap.
     */
    @Override
    public void onDraw(Canvas canvas) {
        int start = primaryCounter;
        int next = start + 55;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        Rect rect = this.greenRect;
        if (rect != null) {
            next = start + 115;
            secondaryCounter = next % 128;
            canvas.drawRect(rect, this.greenPaint);
            // Marks the center with a 4-pixel-radius dot; exactCenterX/Y return floats, so
            // Rect(0,0,5,5) centers at 2.5, 2.5.
            canvas.drawCircle(this.greenRect.exactCenterX(), this.greenRect.exactCenterY(), 4.0f, this.greenPaint);
            if (next % 2 == 0) {
                throw new NullPointerException();
            }
        }
        Rect rect2 = this.redRect;
        if (rect2 != null) {
            secondaryCounter = (primaryCounter + 59) % 128;
            canvas.drawRect(rect2, this.redPaint);
            canvas.drawCircle(this.redRect.exactCenterX(), this.redRect.exactCenterY(), 4.0f, this.redPaint);
            primaryCounter = (secondaryCounter + 67) % 128;
        }
        Rect rect3 = this.bounds;
        if (rect3 != null) {
            next = secondaryCounter + 117;
            primaryCounter = next % 128;
            canvas.drawRect(rect3, this.bluePaint);
            canvas.drawCircle(this.bounds.exactCenterX(), this.bounds.exactCenterY(), 4.0f, this.bluePaint);
            if (next % 2 != 0) {
                throw new NullPointerException();
            }
        }
        Rect rect4 = this.magentaRect;
        // Unlike the other three rectangles, magenta gets an outline but no center dot.
        if (rect4 != null) {
            primaryCounter = (secondaryCounter + 105) % 128;
            canvas.drawRect(rect4, this.magentaPaint);
            secondaryCounter = (primaryCounter + 37) % 128;
        }
        next = secondaryCounter + 11;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public final void setRedRect(Rect redRect) {
        int next = (secondaryCounter + 63) % 128;
        primaryCounter = next;
        this.redRect = redRect;
        secondaryCounter = (next + 83) % 128;
    }
}
