/*
 * A single layout listener class that serves two targets, chosen by kind. Kind 0 treats the target
 * as o0.j_2 and acts only on size changes; any other kind forwards the event unchanged to
 * StartFragment.r.
 */
package preview;

import android.view.View;

import com.ixrerex.defaultui.view.StartFragment;

public final class OnLayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public OnLayoutChangeDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        switch (this.kind) {
            default:
                // The target must be a StartFragment here, or the cast throws.
                StartFragment.r((StartFragment)this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 0: {
                final o0.j_2 previewView = (o0.j_2)this.target;
                // Redraw only when the view size has changed.
                if (bottom - top != oldBottom - oldTop || right - left != oldRight - oldLeft) {
                    previewView.b();
                    previewView.a();
                }
                return;
            }
        }
    }
}
