/*
 * Binds two strings to a LinearLayout row whose text views sit at binding indices 1 and 2.
 * setVariable routes ids 139 and 29 to the setters. Each setter stores its string, sets one dirty
 * bit and requests a rebind, and executeBindings then writes only the views whose bits are set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

public final class TwoLineItemBinding extends TwoLineBindingBase {

    /**
     * Every bit starts set; the constructor's invalidateAll replaces the value with 0x4 before the
     * first bind.
     */
    public            long                dirtyFlags  = -1L;

    public TwoLineItemBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root
    ) {
        this( bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings( bindingComponent, root, 3, null, null ) );
    }

    // Receives the views mapped once by the public constructor.
    private TwoLineItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PagTextView) bindings[1], (PagTextView) bindings[2]);
        ( (LinearLayout) bindings[0] ).setTag( null );
        this.primaryView.setTag( null );
        this.secondaryView.setTag( null );
        root.setTag( R.id.dataBinding, this );
        invalidateAll();
    }

    /**
     * Bit 0x1 means the primary text changed, 0x2 the secondary text and 0x4 both. For example,
     * after only setPrimaryText the bits are 0x1: 0x1 & 0x5 is non-zero and 0x1 & 0x6 is zero, so
     * only primaryView is written.
     */
    @Override
    public final void executeBindings() {
        long   dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String primary   = this.primaryText;
        String secondary = this.secondaryText;

        if ((dirtyFlags & 0x5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.primaryView, primary );
        }
        if ((dirtyFlags & 0x6L) != 0L) {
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

    /**
     * Id 139 goes to setPrimaryText and id 29 to setSecondaryText; any other id returns false and
     * changes nothing.
     */
    @Override
    public final boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        if (139 == variableId) {
            setPrimaryText( (String) variable );
        }
        else {
            if (29 != variableId) {
                return false;
            }
            setSecondaryText( (String) variable );
        }
        return true;
    }

    /**
     * Stores the text, sets bit 0x2 so only secondaryView is rewritten, then notifies observers
     * and schedules a rebind.
     */
    @Override
    public final void setSecondaryText(@Nullable String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Stores the text, sets bit 0x1 so only primaryView is rewritten, then notifies observers and
     * schedules a rebind.
     */
    @Override
    public final void setPrimaryText(@Nullable String PrimaryText) {
        this.primaryText = PrimaryText;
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
