/*
 * Binds a TwoLineItem and a selected flag to a row made of a title text, a subtitle text, a radio
 * button and a separator. Variable 76 stores the item in trailingView under dirty bit 1, variable
 * 39 stores the Boolean in boundItem under bit 2, and invalidateAll sets bit 4. executeBindings
 * applies the item's lines, enabled state, checked state and click handler when bit 1 or 4 is set.
 * It updates the separator's visibility when bit 2 or 4 is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.ui.item.TwoLineItem;

public final class RadioItemBinding extends ImageTextRadioBinding {

	public final ConstraintLayout rootLayout;
	public final View separatorView;
	public long dirtyFlags = -1L;

	public RadioItemBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent , final View root) {
		// Five mapped views: 0 is the root layout, 1 and 2 are the texts, 3 is the radio button
		// and 4 is the separator.
		this(bindingComponent , root , androidx.databinding.ViewDataBinding.mapBindings(bindingComponent , root , 5 , null , null));
	}

	private RadioItemBinding(final androidx.databinding.DataBindingComponent bindingComponent , final View root , final Object[] bindings) {
		super(
				bindingComponent ,
				root ,
				(PagTextView) bindings[1] ,
				(PagTextView) bindings[2] ,
				(MaterialRadioButton) bindings[3]
		);
		titleText.setTag(null);
		subtitleText.setTag(null);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		separatorView = (View) bindings[4];
		separatorView.setTag(null);
		((MaterialRadioButton) iconView).setTag(null);
		root.setTag(R.id.dataBinding , this);
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 4 appears in both masks, which forces a full first bind.
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId , @Nullable Object boundVariable) {
		boolean variableSet = true;
		if (39 == variableId) {
			// Both values are kept in fields the base class types as Object, so executeBindings
			// casts them back.
			boundItem = (Boolean) boundVariable;
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			notifyChange();
			requestRebind();
		} else if (76 == variableId) {
			trailingView = (TwoLineItem) boundVariable;
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			notifyChange();
			requestRebind();
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		TwoLineItem radioItem = (TwoLineItem) trailingView;
		Boolean selected = (Boolean) boundItem;
		String secondaryValue = null;
		boolean enabled = false;
		View.OnClickListener onClick = null;
		boolean nativeSelected = false;
		String primaryValue = null;
		int visibility = 0;
		// Example: setting only variable 39 to true gives flags 2; 0b101 misses and 0b110 matches,
		// so only the separator is updated, to GONE.
		long binding1 = dirtyFlags & 0b101L;
		long binding2 = dirtyFlags & 0b110L;

		// With a null item both lines are null, everything is disabled and unchecked, and the
		// click listener is null.
		if (binding1 != 0L && radioItem != null) {
			secondaryValue = radioItem.getLine2();
			enabled = radioItem.isEnabled();
			onClick = radioItem.getOnClick();
			nativeSelected = radioItem.isSelected();
			primaryValue = radioItem.getLine1();
		}

		if (binding2 != 0L) {
			// safeUnbox maps a null Boolean to false, so an unset flag leaves the separator shown.
			boolean isSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
			if (binding2 != 0L) {
				if (isSelected) {
					// These bits only record which branch was taken; the local flags are never
					// written back.
					dirtyFlags |= 0x10L;
				}
				else {
					dirtyFlags |= 0x8L;
				}
			}
			// the separator is hidden while the item is selected
			visibility = isSelected ? 8 : 0;
		}

		if (binding1 != 0L) {
			titleText.setEnabled(enabled);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText , primaryValue);
			subtitleText.setEnabled(enabled);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText , secondaryValue);
			rootLayout.setEnabled(enabled);
			// The adapter sets the listener and then sets clickable to enabled; since setting a
			// listener makes a view clickable, this order leaves a disabled row not clickable.
			androidx.databinding.adapters.ViewBindingAdapter.setOnClick(rootLayout , onClick , enabled);
			// CompoundButtonBindingAdapter.setChecked changes the button only when its checked
			// state differs.
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(((MaterialRadioButton) iconView) , nativeSelected);
			((MaterialRadioButton) iconView).setEnabled(enabled);
			androidx.databinding.adapters.ViewBindingAdapter.setOnClick(((MaterialRadioButton) iconView) , onClick , enabled);
		}
		if (binding2 != 0L) {
			separatorView.setVisibility(visibility);
		}

	}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
