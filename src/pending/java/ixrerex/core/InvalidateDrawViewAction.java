/*
 * A zero-argument function that gets the draw view of the captured camera scan view and
 * invalidates it, so that view is drawn again.
 */
package ixrerex.core;

import android.view.View;

import com.ixrerex.core.views.CameraScanView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvalidateDrawViewAction extends Lambda implements Function0 {
    public final CameraScanView view;

    public InvalidateDrawViewAction(CameraScanView cameraScanView) {
        super(0);
        this.view = cameraScanView;
    }

    @Override
    public final Object invoke() {
        View drawView = this.view.getDrawView$ixrerex_core_release();
        // The draw view can be null. In that case nothing is invalidated, and the function still
        // returns Unit.
        if (drawView != null) {
            drawView.invalidate();
        }
        return Unit.INSTANCE;
    }
}
