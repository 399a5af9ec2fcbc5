/*
 * Binds a TwoLineItem to a selectable row made of a label and a radio button inside a
 * ConstraintLayout. setVariable stores the item and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings reads the selection, first line, click listener and enabled state, then writes
 * them to all three views. The root and the radio button share one listener, and the same enabled
 * flag gates both.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;
import app.ui.item.TwoLineItem;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class SelectableItemBinding extends ToggleItemBinding {

    /**
     * Bit 0x1 marks a new item and bit 0x2 asks for a full rebind. Starting at -1 sets every bit,
     * so nothing is skipped before the constructor calls invalidateAll().
     */
    public            long                dirtyFlags  = -1L;
    /**
     * Root layout at binding index 0, kept here because the superclass receives only the label
     * (index 1) and the radio button (index 2).
     */
    public final      ConstraintLayout    mboundView0;

    /**
     * Maps three views with no included layouts and no extra id table.
     */
    public SelectableItemBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root
    ) {
        this( bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings( bindingComponent, root, 3, null, null ) );
    }

    // Receives the views mapped once by the public constructor.
    private SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PagTextView) bindings[1], (MaterialRadioButton) bindings[2]);
        ( (PagTextView) this.label ).setTag( null );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag( null );
        ( (MaterialRadioButton) this.toggleControl ).setTag( null );
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance.
        root.setTag( R.id.dataBinding, this );
        invalidateAll();
    }

    /**
     * The bits are copied and cleared under the lock. A null item leaves the label null, the radio
     * unchecked, the row disabled and no listener set.
     */
    @Override
    public final void executeBindings() {
        long         dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TwoLineItem iconView    = (TwoLineItem) this.iconView;
        View.OnClickListener onClickForControls   = null;
        String          label         = null;
        boolean         checkedSign   = false;
        boolean         enabled       = false;

        // Bits 0x1 and 0x2 lead to the same full read and write; this binding has no partial
        // update.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (iconView!=null) {
                checkedSign = iconView.isSelected();
                label = iconView.getLine1();
                onClickForControls = iconView.getOnClick();
                enabled = iconView.isEnabled();
            }
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            ( (PagTextView) this.label ).setEnabled( enabled );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( (PagTextView) this.label, label );
            this.mboundView0.setEnabled( enabled );
            // ViewBindingAdapter.setOnClick sets the listener and sets clickable to the enabled
            // value, so a disabled row ignores taps on both the root and the radio button.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick( this.mboundView0, onClickForControls, enabled );
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked( (MaterialRadioButton) this.toggleControl, checkedSign );
            ( (MaterialRadioButton) this.toggleControl ).setEnabled( enabled );
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick( (MaterialRadioButton) this.toggleControl, onClickForControls, enabled );
        }
    }

    /**
     * With no included bindings, pending work depends only on this binding's own bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the bits with 0x2 and schedules a rebind; the next executeBindings then rewrites
     * every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Accepts only id 76, storing the item in iconView and setting bit 0x1. Any other id returns
     * false and changes nothing.
     */
    @Override
    public final boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        boolean setChangeStatus = true;
        if (76==variableId) {
            this.iconView = (TwoLineItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
        }
        else {
            setChangeStatus = false;
        }
        return setChangeStatus;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
