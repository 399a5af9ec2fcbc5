/*
 * Binds the expandable card. One boolean, expanded, decides which of the two icons is visible,
 * while the three text views and the barrier are only looked up by id. setExpanded, or
 * setVariable, stores the value and sets flag bit 1, and invalidateAll sets bit 2. executeBindings
 * takes and clears the flags under the lock, then applies the icon visibilities when either bit is
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

public final class ExpandableCardBindingImpl extends ExpandableCardBinding  {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Ids map to slots 3 to 6. Slots 0 to 2 hold the tagged container and icons, and the
        // constructor passes slot 2 as firstIcon and slot 1 as secondIcon.
        VIEW_IDS.put(R.id.tv_title, 3);
        VIEW_IDS.put(R.id.tv_name, 4);
        VIEW_IDS.put(R.id.tv_address, 5);
        VIEW_IDS.put(R.id.barrier_icon, 6);
    }

    public long pendingFlags = -1L;

    public ExpandableCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 7, null, VIEW_IDS));
    }
    private ExpandableCardBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root
            , (PagImageView) bindings[2]
            , (PagImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (PagTextView) bindings[5]
            , (PagTextView) bindings[4]
            , (PagTextView) bindings[3]
            );
        Barrier barrierIcon = (Barrier) bindings[6];
      this.firstIcon.setTag(null);
      this.secondIcon.setTag(null);
        this.cardContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                pendingFlags = 2L;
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
        boolean expanded = this.expanded;
        // Bits 1 and 2 both mean the visibilities must be recomputed, so mask 3 covers both a
        // changed value and a full invalidation.
        long expandedDirty = pendingFlagsLocal & 3L;
        int firstIconVisibility = View.VISIBLE;
        int secondIconVisibility;
        // the first icon shows in the expanded state, the second one in the collapsed state
        if (expandedDirty != 0L) {
            boolean collapsed = !expanded;
            int expandedFlag = 1;
            if (!expanded) {
                expandedFlag = 0;
            }
            if (expandedDirty != 0L) {
                pendingFlagsLocal |= collapsed ? 32L : 16L;
            }
            if ((pendingFlagsLocal & 3L) != 0L) {
                pendingFlagsLocal |= expandedFlag != 0 ? 8L : 4L;
            }
            // Worked through: expanded true gives the first icon VISIBLE and the second GONE,
            // because GONE is set on firstIconVisibility and then moved to the second icon.
            // Expanded false gives the first icon GONE and the second VISIBLE.
            int collapsedVisibility = collapsed ? View.GONE : View.VISIBLE;
            if (expandedFlag != 0) {
                firstIconVisibility = View.GONE;
            }
            secondIconVisibility = firstIconVisibility;
            firstIconVisibility = collapsedVisibility;
        } else {
            secondIconVisibility = View.VISIBLE;
        }
        if ((pendingFlagsLocal & 3L) != 0L) {
            this.firstIcon.setVisibility(firstIconVisibility);
            this.secondIcon.setVisibility(secondIconVisibility);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (134 == variableId) {
            // Id 134 is the expanded variable. The value is unboxed, so a null Boolean throws
            // NullPointerException.
            setExpanded((Boolean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            // Bit 1 marks only the expanded value as changed. The field is written before the
            // flag, so the rebind reads the new value.
            pendingFlags |= 1L;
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
