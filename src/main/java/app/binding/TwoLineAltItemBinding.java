/*
 * Binds two strings to a LinearLayout row whose text views sit at binding indices 1 and 2.
 * setVariable routes ids 146 and 92 to the two setters. Each setter stores a string, sets one
 * dirty bit and requests a rebind, and executeBindings then writes only the view paired with the
 * bits that are set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

public final class TwoLineAltItemBinding extends TwoLineAltBindingBase {

    /**
     * Every bit starts set; the constructor's invalidateAll replaces the value with 0x4 before the
     * first bind.
     */
    public            long                dirtyFlags  = -1L;

    public TwoLineAltItemBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root
    ) {
        this( bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings( bindingComponent, root, 3, null, null ) );
    }

    // Receives the views mapped once by the public constructor.
    private TwoLineAltItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PagTextView) bindings[1], (PagTextView) bindings[2]);
        ( (LinearLayout) bindings[0] ).setTag( null );
        this.primaryView.setTag( null );
        this.secondaryView.setTag( null );
        root.setTag( R.id.dataBinding, this );
        invalidateAll();
    }

    /**
     * Bit 0x2 or 0x4 writes primaryView from primaryText, and bit 0x1 or 0x4 writes secondaryView
     * from secondaryText. For example, after invalidateAll only 0x4 is set, so both views are
     * written.
     */
    @Override
    public final void executeBindings() {
        long   dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String secondary = this.secondaryText;
        String primary   = this.primaryText;

        if ((dirtyFlags & 0x6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.primaryView, primary );
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.secondaryView, secondary );
        }
    }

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
     * Bit 0x4 marks both views, so the next bind rewrites each of them.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        // Id 146 goes to setPrimaryText and id 92 to setSecondaryText; any other id returns false.
        if (146 == variableId) {
            setPrimaryText( (String) variable );
        }
        else {
            if (92 != variableId) {
                return false;
            }
            setSecondaryText( (String) variable );
        }
        return true;
    }

    /**
     * Stores the argument in primaryText and sets bit 0x2, so the next bind writes only
     * primaryView.
     */
    @Override
    public final void setSecondaryText(@Nullable String SecondaryText) {
        this.primaryText = SecondaryText;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Stores the argument in secondaryText and sets bit 0x1, so the next bind writes only
     * secondaryView.
     */
    @Override
    public final void setPrimaryText(@Nullable String PrimaryText) {
        this.secondaryText = PrimaryText;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
