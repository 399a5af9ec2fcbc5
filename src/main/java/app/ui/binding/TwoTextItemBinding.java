/*
 * Binds two String variables to the title and primary text views inherited from MixedViewBinding.
 * Id 139 is stored in secondaryView under bit 1, id 29 in boundItem under bit 2, and invalidateAll
 * sets bit 4. executeBindings clears the flags under the lock, then rewrites titleView for mask
 * 0b101 and primaryView for mask 0b110.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

public final class TwoTextItemBinding extends MixedViewBinding {

	public long dirtyFlags = -1L;

	public TwoTextItemBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent , final View root) {
		// Three mapped views: 0 is the linear root, 1 is passed as the title and 2 as the primary
		// view.
		this(bindingComponent , root , androidx.databinding.ViewDataBinding.mapBindings(bindingComponent , root , 3 , null , null));
	}

	private TwoTextItemBinding(final androidx.databinding.DataBindingComponent bindingComponent , final View root , final Object[] bindings) {
		super(
				bindingComponent ,
				root ,
				(PagTextView) bindings[1] ,
				(PagTextView) bindings[2]
		);
		((LinearLayout) bindings[0]).setTag(null);
		titleView.setTag(null);
		((PagTextView) primaryView).setTag(null);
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
			// Bit 4 falls in both masks, so the first bind fills both texts.
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId , @Nullable Object boundVariable) {
		boolean variableSet = true;
		if (139 == variableId) {
			// The String is kept in an Object field of the base class and cast back in
			// executeBindings.
			secondaryView = (String) boundVariable;
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			notifyChange();
			requestRebind();
		} else if (29 == variableId) {
			boundItem = (String) boundVariable;
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			notifyChange();
			requestRebind();
		} else {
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

		String secondaryValue = (String) secondaryView;
		String primaryValue = (String) boundItem;
		// Example: setting only id 29 gives flags 2, which misses 0b101 and hits 0b110, so only
		// the primary text changes.
		long binding1 = dirtyFlags & 0b101L;
		long binding2 = dirtyFlags & 0b110L;

		if (binding1 != 0L) {
			// The adapter skips the write when the text is unchanged.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView , secondaryValue);
		}
		if (binding2 != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(((PagTextView) primaryView) , primaryValue);
		}
	}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
