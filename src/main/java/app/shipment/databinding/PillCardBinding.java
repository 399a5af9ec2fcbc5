/*
 * Binds one UiShipmentEvent onto a pill card. The event's label and stroke color go to the pill
 * button, and its header icon, tint and background color go to the image. The same background
 * color fills the background view. setVariable with id 30 stores the event and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings acts when either bit is present.
 */
package app.shipment.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import adapter.ButtonBindingAdapter;
import app.shipment.ui2.UiShipmentEvent;
import at.post.app.R;
import at.post.app.ui.element.PagPillButtonView;
import card.AbstractPillCardBinding;

public final class PillCardBinding extends AbstractPillCardBinding {
    /**
     * Maps the spacer's view id to slot 4, so mapBindings finds that view by its id and fills the
     * fifth slot handed to the base constructor.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    public PillCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Maps five slots: 0 root layout, 1 image, 2 background view, 3 pill button, 4 spacer.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once from the inflated layout.
    private PillCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (PagPillButtonView) bindings[3], (CoordinatorLayout) bindings[0], (ImageView) bindings[1], (View) bindings[2], (View) bindings[4]);
        ((PagPillButtonView) this.pillButton).setTag(null);
        ((CoordinatorLayout) this.rootLayout).setTag(null);
        this.imageView.setTag(null);
        this.backgroundView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        if (30 != i) {
            return false;
        }
        this.state = (UiShipmentEvent) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = null;
        UiShipmentEvent uiShipmentEvent = (UiShipmentEvent) this.state;
        // Mask 3 covers the state bit and the full-rebind bit, so the views are rewritten after a
        // new state or after invalidateAll.
        long stateFlags = j & 3;
        int strokeColor = 0;
        int backgroundColor;
        int icon;
        int iconTint;
        // A null state on a rebind still writes the views, using a null label and 0 for the colors
        // and icon; a color of 0 gives a transparent ColorDrawable.
        if (stateFlags != 0 && uiShipmentEvent != null) {
            iconTint = uiShipmentEvent.headIconTint;
            label = uiShipmentEvent.label;
            strokeColor = uiShipmentEvent.strokeColor;
            backgroundColor = uiShipmentEvent.headerBackgroundColor;
            icon = uiShipmentEvent.headIcon;
        } else {
            iconTint = 0;
            backgroundColor = 0;
            icon = 0;
        }
        if (stateFlags != 0) {
            TextViewBindingAdapter.setText((PagPillButtonView) this.pillButton, label);
            ((PagPillButtonView) this.pillButton).setTextColor(strokeColor);
            ((PagPillButtonView) this.pillButton).setStrokeColor(ColorStateList.valueOf(strokeColor));
            this.imageView.setBackground(new ColorDrawable(backgroundColor));
            this.imageView.setImageResource(icon);
            ButtonBindingAdapter.setTint(this.imageView, iconTint);
            this.backgroundView.setBackground(new ColorDrawable(backgroundColor));
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.spacer, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
