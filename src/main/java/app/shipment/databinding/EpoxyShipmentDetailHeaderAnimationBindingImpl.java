/*
 * Binds a shipment event and a progress value to a Lottie animation and a pill button. setVariable
 * stores a value, marks its bit and asks for a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the views they concern, so a new progress moves the animation
 * without loading it again.
 */
package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.shipment.ui2.UiShipmentEvent;
import at.post.app.R;
import at.post.app.ui.element.PagPillButtonView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of res/layout/epoxy_shipment_detail_header_animation.xml: the event's animation at the
 * given progress, and the pill with the event's state. Bit 1 marks event, 2 animationProgress;
 * bit 4 forces a full rebind.
 */
public class EpoxyShipmentDetailHeaderAnimationBindingImpl extends PillAnimationBinding {

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 4, so the
     * first pass still binds everything.
     */
    public long dirtyFlags = -1L;

    public EpoxyShipmentDetailHeaderAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, 1 the animation, 2 the pill and 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private EpoxyShipmentDetailHeaderAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LottieAnimationView) bindings[1], (PagPillButtonView) bindings[2], (View) bindings[3]);
        if (this.animationView != null) {
            this.animationView.setTag(null);
        }
        if (this.pillButton != null) {
            this.pillButton.setTag(null);
        }
        root.setTag(null);
        // Data binding finds this binding again from its root view through this tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (30 == variableId) {
            this.item = (UiShipmentEvent) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
        } else if (4 == variableId) {
            // A null progress becomes 0, the start of the animation.
            this.progress = variable == null ? 0f : (Float) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
        } else {
            // Any other variable id is refused with false, and no bit is marked.
            return false;
        }
        notifyChange();
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a setVariable that arrives during binding
            // marks a bit for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        UiShipmentEvent event = this.item;
        // Mask 5 is the event or a full rebind: the event's animation and its state in the pill.
        if ((flags & 0x5L) != 0) {
            Integer animationRes = event == null ? null : event.getAnimationRes();
            if (this.animationView != null) {
                if (animationRes != null) {
                    this.animationView.setAnimation(animationRes);
                }
                // With no event, or an event without an animation resource, the view is hidden and
                // keeps whatever animation it had.
                this.animationView.setVisibility(animationRes != null ? View.VISIBLE : View.GONE);
            }
            if (this.pillButton != null) {
                this.pillButton.setText(event == null ? null : event.label);
            }
        }
        // Mask 6 is the progress or a full rebind.
        if ((flags & 0x6L) != 0 && this.animationView != null) {
            // This runs after setAnimation, so in a full pass the progress applies to the new
            // animation. For example, setVariable(4, 0.5f) leaves flags at 2. Since 2 & 5 is 0,
            // only this step runs.
            this.animationView.setProgress(this.progress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
