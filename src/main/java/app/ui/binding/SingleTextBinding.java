/*
 * Binds a PagStr to a single PagTextView, the only view that mapBindings is asked to find under
 * root. setVariable stores the PagStr under dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings passes the value to ButtonBindingAdapter.setText whenever either bit was
 * pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;
import at.post.strings.PagStr;

import adapter.ButtonBindingAdapter;

public final class SingleTextBinding extends SimpleViewBinding {

	public long dirtyFlags = -1L;

	public SingleTextBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent , final View root) {
		// Index 0 of the one-element mapBindings result becomes contentView.
		super(
				bindingComponent ,
				root ,
				(PagTextView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent , root , 1 , null , null)[0]
		);
		((PagTextView) contentView).setTag(null);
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
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId , @Nullable Object boundVariable) {
		boolean variableSet = true;
		// Any other id returns false.
		if (142 == variableId) {
			boundItem = (PagStr) boundVariable;
			synchronized (this) {
				dirtyFlags |= 1L;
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
			// Snapshot and clear under the lock, so a concurrent setVariable triggers another pass
			// rather than being dropped.
			this.dirtyFlags = 0L;
		}

		PagStr addressValue = (PagStr) this.boundItem;
		long binding1 = dirtyFlags & 0b11L;

		if (binding1 != 0L) {
			// A null PagStr is passed to the adapter unchanged.
			ButtonBindingAdapter.setText((PagTextView) this.contentView , addressValue);
		}
	}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
