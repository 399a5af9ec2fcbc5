/*
 * Binds one String variable to the label text view of a constraint-layout row. setVariable stores
 * it under dirty bit 1, and invalidateAll sets bit 2. executeBindings writes it with setText when
 * either bit is pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

public final class TextItemBinding extends LabelTextBinding {

	public long dirtyFlags = -1L;

	public TextItemBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent , final View root) {
		// Two mapped views: index 0 is the root layout and index 1 is the label.
		this(bindingComponent , root , androidx.databinding.ViewDataBinding.mapBindings(bindingComponent , root , 2 , null , null));
	}

	private TextItemBinding(final androidx.databinding.DataBindingComponent bindingComponent , final View root , final Object[] bindings) {
		super(
				bindingComponent ,
				root ,
				(PagTextView) bindings[1]
		);
		((ConstraintLayout) bindings[0]).setTag(null);
		labelView.setTag(null);
		// Tagging root with this binding lets data binding look it up from the view; invalidateAll
		// then queues the first bind.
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
		// Unknown ids return false; a non-String value for this id throws ClassCastException.
		if (146 == variableId) {
			labelValue = (String) boundVariable;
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
		String labelValue;
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		labelValue = this.labelValue;
		// Example: flags of 1 after setVariable, or 2 after invalidateAll, both give a nonzero
		// mask and one setText call.
		long binding1 = dirtyFlags & 0b11L;

		if (binding1 != 0L) {
			// This calls TextView.setText directly, so a null label clears the text.
			this.labelView.setText(labelValue);
		}
	}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
