/*
 * Binds a TwoLineItem to a row of two texts and a radio button. setVariable stores the item as
 * boundItem and sets bit 1, and invalidateAll sets bit 2. When either bit is set, executeBindings
 * copies the item's two lines, selection, enabled state and click listener into the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.ui.binding.MixedViewBinding;
import app.ui.item.TwoLineItem;

public final class RadioOptionBindingImpl extends MixedViewBinding  {

    public long pendingFlags = -1L;

    public final ConstraintLayout rootLayout;

    public RadioOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, View root) {
        // With no id map, slot 0 is the root ConstraintLayout, slots 1 and 2 are the text views
        // and slot 3 is the radio button, all found by tag.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 4, null, null));
    }
    private RadioOptionBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root
            , (PagTextView) bindings[1]
            , (PagTextView) bindings[2]
            , (MaterialRadioButton) bindings[3]
            );
      this.titleView.setTag(null);
      ((PagTextView) this.primaryView).setTag(null);
        // Assigned before invalidateAll schedules the first bind, which writes to this layout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
      ((MaterialRadioButton) this.secondaryView).setTag(null);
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
        TwoLineItem item = (TwoLineItem) boundItem;
        // Bit 1 (a new item) and bit 2 (full invalidation) both require rewriting every view.
        long itemDirty = pendingFlagsLocal & 3L;
        boolean isEnabled = false;
        String titleViewText = null;
        boolean itemIsSelected;
        View.OnClickListener secondaryViewOnClickListener;
        String secondaryViewText;
        // A null item takes the defaults: both texts null, unchecked, disabled and no click
        // listener, so a cleared row cannot be tapped.
        if (itemDirty != 0L && item != null) {
            secondaryViewText = item.getLine2();
            titleViewText = item.getLine1();
            itemIsSelected = item.isSelected();
            secondaryViewOnClickListener = item.getOnClick();
            isEnabled = item.isEnabled();
        } else {
            itemIsSelected = false;
            secondaryViewText = null;
            secondaryViewOnClickListener = null;
        }
        if (itemDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewText);
            this.titleView.setEnabled(isEnabled);
            // The item's second line goes to primaryView, while the first line went to titleView
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((PagTextView) this.primaryView, secondaryViewText);
            ((PagTextView) this.primaryView).setEnabled(isEnabled);
            this.rootLayout.setEnabled(isEnabled);
            // The root and the radio button get the same listener, with clickability tied to the
            // item's enabled flag. A tap on either runs the item's action only while the item is
            // enabled.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, secondaryViewOnClickListener, isEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked((MaterialRadioButton) this.secondaryView, itemIsSelected);
            ((MaterialRadioButton) this.secondaryView).setEnabled(isEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick((MaterialRadioButton) this.secondaryView, secondaryViewOnClickListener, isEnabled);
        }
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        if (76 == variableId) {
            // Id 76 is the item. A value of another type throws ClassCastException, and null
            // clears the row on the next bind.
            this.boundItem = (TwoLineItem) variable;
            synchronized(this) {
                pendingFlags |= 1L;
            }
            notifyChange();
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
