/*
 * Binds one PagButtonView to three variables kept in the superclass: a Boolean that drives
 * setLoading, a click listener, and a Boolean that drives setEnabled. setVariable stores a value,
 * sets that variable's bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and pushes only the changed values onto the button. invalidateAll
 * sets a separate bit that every mask in executeBindings includes, so the first pass after
 * construction applies all three values.
 */
package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;

public final class ButtonBindingImpl extends ClickFlagBinding {

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------

    public final PagButtonView button;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x8.
     * Bit 0x1 is firstFlag, 0x2 is clickListener, 0x4 is secondFlag and 0x8 is a full refresh.
     */
    public long mDirtyFlags = -1L;

    // -----------------------------------------------------------------------
    // Class lifecycle
    // -----------------------------------------------------------------------

    public ButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The layout has a single bound view, so the array has one slot and slot 0 is the button.
        final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        button = (PagButtonView) bindings[0];
        // Clears the tag that mapBindings used to locate the button; root is then tagged with this
        // binding instead.
        button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // -----------------------------------------------------------------------
    // Methods
    // -----------------------------------------------------------------------

    @Override
    public void executeBindings() {
        long dirtyFlags;
        android.view.View.OnClickListener flagValue3 = null;
        Boolean flagValue1 = null;
        Boolean flagValue2 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFlag1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFlag2 = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing under the lock means a setVariable that runs during this pass
            // sets fresh bits and causes another pass, so its change is not lost.
            this.mDirtyFlags = 0;
        }
        flagValue1 = firstFlag;
        flagValue3 = clickListener;
        flagValue2 = secondFlag;
        // safeUnbox turns a null Boolean into false, so an unset flag leaves the button not
        // loading and not enabled. For example, dirty 0x1 gives 0x1 & 0x9 != 0, so firstFlag is
        // unboxed.
        androidxDatabindingViewDataBindingSafeUnboxFlag1 = (dirtyFlags & 0x9L) != 0 && androidx.databinding.ViewDataBinding.safeUnbox(flagValue1);
        androidxDatabindingViewDataBindingSafeUnboxFlag2 = (dirtyFlags & 0xcL) != 0 && androidx.databinding.ViewDataBinding.safeUnbox(flagValue2);
        // Mask 0xc is secondFlag's bit 0x4 or the refresh bit 0x8, so a change to only the
        // listener (0x2) skips this call.
        if ((dirtyFlags & 0xcL) != 0) {
            this.button.setEnabled(androidxDatabindingViewDataBindingSafeUnboxFlag2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.button.setOnClickListener(flagValue3);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.button.setLoading(androidxDatabindingViewDataBindingSafeUnboxFlag1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stores the value of the variable with the given id and schedules a rebind.
     *
     * @return false if this binding has no variable with that id.
     */
    @Override
    public boolean setVariable(int variableIndex, @Nullable Object variableValue) {
        if (80 == variableIndex) {
            // A null is stored as is and later unboxes to false. A value that is not a Boolean
            // throws ClassCastException here.
            firstFlag = (Boolean) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
            return true;
        } else if (97 == variableIndex) {
            clickListener = (android.view.View.OnClickListener) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyChange();
            requestRebind();
            return true;
        } else if (28 == variableIndex) {
            secondFlag = (Boolean) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyChange();
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so returning false means no field change ever marks it
        // dirty.
        return false;
    }
}
