/*
 * Binds two String variables onto the two text views inherited from PriceTextBinding. setVariable
 * stores the value for id 139 under dirty bit 1 or for id 29 under bit 2, and invalidateAll sets
 * bit 4. executeBindings clears the flags under the lock and updates only the text view whose mask
 * matches the pending bits.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import app.binding.PriceTextBinding;

public final class LinearTwoTextBinding extends PriceTextBinding {

	/**
	 * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 4.
	 */
	public long dirtyFlags = -1L;

	public LinearTwoTextBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent , final View root) {
		// mapBindings finds 3 views: index 0 is the linear root, and 1 and 2 are the two texts.
		this(bindingComponent , root , androidx.databinding.ViewDataBinding.mapBindings(bindingComponent , root , 3 , null , null));
	}

	private LinearTwoTextBinding(final androidx.databinding.DataBindingComponent bindingComponent , final View root , final Object[] bindings) {
		super(
				bindingComponent ,
				root ,
				(PagTextView) bindings[1] ,
				(PagTextView) bindings[2]
		);
		((LinearLayout) bindings[0]).setTag(null);
		primaryText.setTag(null);
		secondaryText.setTag(null);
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
			// Bit 4 lies in both masks, so a full invalidation rewrites both texts.
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId , @Nullable Object boundVariable) {
		boolean variableSet = true;
		// Ids this layout does not know return false and change nothing.
		if (139 == variableId) {
			secondaryValue = (String) boundVariable;
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			notifyChange();
			requestRebind();
		} else if (29 == variableId) {
			primaryValue = (String) boundVariable;
			synchronized (this) {
				dirtyFlags |= 2L;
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

		String secondaryValue = this.secondaryValue;
		String primaryValue = this.primaryValue;
		// Example: after only id 139 is set the flags are 1, so 0b101 matches and 0b110 does not,
		// and only primaryText is rewritten.
		long binding1 = dirtyFlags & 0b101L;
		long binding2 = dirtyFlags & 0b110L;

		if (binding1 != 0L) {
			// TextViewBindingAdapter.setText skips the write when the text is unchanged, which
			// avoids needless relayouts.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(primaryText , secondaryValue);
		}

		if (binding2 != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryText , primaryValue);
		}
	}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
