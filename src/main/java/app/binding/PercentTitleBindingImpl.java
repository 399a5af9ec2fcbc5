/*
 * Binds two strings, primaryValue and secondaryValue, to the two text views of a PriceTextBinding
 * layout. setVariable stores the value, sets bit 1 or 2, notifies observers and requests a rebind.
 * invalidateAll sets bit 4, and executeBindings writes each view whose own bit or bit 4 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

public final class PercentTitleBindingImpl extends PriceTextBinding  {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The percent icon and the title are found by id in slots 3 and 4. Slots 0 to 2 hold the
        // tagged root and texts, with slot 2 passed as primaryText and slot 1 as secondaryText.
        VIEW_IDS.put(R.id.iv_percent, 3);
        VIEW_IDS.put(R.id.tv_title, 4);
    }

    public long pendingFlags = -1L;

    public PercentTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 5, null, VIEW_IDS));
    }
    private PercentTitleBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root
            , (PagTextView) bindings[2]
            , (PagTextView) bindings[1]
            );
        PagImageView percentIcon = (PagImageView) bindings[3];
        PagTextView titleView = (PagTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
      this.primaryText.setTag(null);
      this.secondaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long pendingFlagsLocal;
        synchronized(this) {
            pendingFlagsLocal = pendingFlags;
            pendingFlags = 0L;
        }
        String primaryValue = this.primaryValue;
        String secondValue = this.secondaryValue;
        long secondaryDirty = pendingFlagsLocal & 6L;
        // Mask 5 covers bits 1 and 4, and mask 6 covers bits 2 and 4. After setting only id 20 the
        // flags are 2, so only the secondary view is written.
        if ((5L & pendingFlagsLocal) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, primaryValue);
        }
        if (secondaryDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, secondValue);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 25 sets the primary value and id 20 the secondary one, written straight into the
        // inherited fields. Other ids return false, and a non-String value throws
        // ClassCastException.
        if (25 == variableId) {
            primaryValue = (String) variable;
            synchronized (this) {
                pendingFlags |= 1L;
            }
            notifyChange();
            requestRebind();
        } else {
            if (20 != variableId) {
                return false;
            }
            secondaryValue = (String) variable;
            synchronized (this) {
                pendingFlags |= 2L;
            }
            notifyChange();
            requestRebind();
        }
        return true;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
