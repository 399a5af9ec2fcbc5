/*
 * ViewPager2 page callback that copies the selected page index into the IndicatorView and calls
 * invalidate, because assigning the field alone requests no redraw.
 */
package ixrerex.defaultui;

import androidx.viewpager2.widget.ViewPager2;

import com.ixrerex.defaultui.view.IndicatorView;

public final class IndicatorPageListener extends ViewPager2.OnPageChangeCallback {

    public final IndicatorView indicator;

    public IndicatorPageListener(IndicatorView indicatorView) {
        this.indicator = indicatorView;
    }

    @Override 
    public final void onPageSelected(int i) {
        this.indicator.indicatorActive = i;
        this.indicator.invalidate();
    }
}
