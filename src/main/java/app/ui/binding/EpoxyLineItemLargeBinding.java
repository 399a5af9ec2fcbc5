/*
 * Keeps two text views in step with two bound string values, records which value changed in a bit
 * mask, and redraws only those views on the next binding pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

/**
 * Data binding of epoxy_line_item_large (LineItemLargeModel): variable 139 is the start text,
 * variable 29 the end text.
 */
public final class EpoxyLineItemLargeBinding extends MixedViewBinding {

	// 1: start text, 2: end text, 4: full rebind
	private long dirtyFlags = -1L;

	public EpoxyLineItemLargeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
		// Looks up three views in the layout: index 0 is the root LinearLayout, and 1 and 2 are
		// the text views passed to the superclass.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
	}

	private EpoxyLineItemLargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (PagTextView) bindings[1], (PagTextView) bindings[2]);
		((LinearLayout) bindings[0]).setTag(null);
		titleView.setTag(null);
		primaryView.setTag(null);
		// Stores this binding on the root view under the data binding tag, where data binding
		// looks it up.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Each accepted variable sets its own bit and schedules a rebind; an unknown id returns
		// false and changes nothing.
		if (139 == variableId) {
			secondaryView = variable;
			synchronized (this) {
				dirtyFlags |= 1L;
			}
		} else if (29 == variableId) {
			boundItem = variable;
			synchronized (this) {
				dirtyFlags |= 2L;
			}
		} else {
			return false;
		}
		notifyChange();
		requestRebind();
		return true;
	}

	@Override
	protected void executeBindings() {
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		// Bit 4 redraws both views. After invalidateAll() flags is 4, so 4 & 5 and 4 & 6 are both
		// non-zero; a lone start-text change leaves 1, and 1 & 6 is 0.
		if ((flags & 5L) != 0L) {
			TextViewBindingAdapter.setText(titleView, (String) secondaryView);
		}
		if ((flags & 6L) != 0L) {
			TextViewBindingAdapter.setText((PagTextView) primaryView, (String) boundItem);
		}
	}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
