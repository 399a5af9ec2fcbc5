/*
 * Binds a ButtonItem to a single PagButtonView inside a linear root. setVariable stores the item
 * and sets dirty bit 1, and invalidateAll sets bit 2. On either bit, executeBindings copies the
 * item's margins, enabled and loading state, click listener, text and style onto the button
 * through ButtonBindingAdapter, PagButtonViewUtils and the button's own setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.strings.PagStr;

import adapter.ButtonBindingAdapter;
import app.ui.item.ButtonItem;
import app.ui.support.PagButtonViewUtils;

public final class PagButtonBinding extends ContentViewBinding {

	/**
	 * -1 marks everything dirty until the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;

	public PagButtonBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent , final View root) {
		// Two mapped views: index 0 is the linear root, and index 1 is the button, which is passed
		// on as contentView.
		this(bindingComponent , root , androidx.databinding.ViewDataBinding.mapBindings(bindingComponent , root , 2 , null , null));
	}

	private PagButtonBinding(final androidx.databinding.DataBindingComponent bindingComponent , final View root , final Object[] bindings) {
		super(
				bindingComponent ,
				root ,
				(PagButtonView) bindings[1]
		);
		((PagButtonView) contentView).setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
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
		// Only this variable id is accepted; any other id returns false without touching state.
		if (12 == variableId) {
			boundItem = (ButtonItem) boundVariable;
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
		Integer itemStartMargin = null;
		Integer itemTopMargin = null;
		Integer itemEndMargin = null;
		Integer itemBottomMargin = null;
		boolean itemEnabled = false;
		android.view.View.OnClickListener itemOnClicked = null;
		boolean itemLoading = false;
		PagStr itemText = null;
		PagButtonView.ButtonStyle itemStyle = null;
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// Reading and clearing under the lock keeps a concurrent setVariable from being lost,
			// because its bit lands after the reset and triggers the next pass.
			this.dirtyFlags = 0L;
		}

		ButtonItem buttonItem = (ButtonItem) this.boundItem;
		long binding1 = dirtyFlags & 0b11L;

		// A null item leaves every value at its default: null margins, text and style, disabled,
		// not loading and no listener.
		if (binding1 != 0L && buttonItem != null) {
			itemStartMargin = buttonItem.getMarginStart();
			itemTopMargin = buttonItem.getMarginTop();
			itemEndMargin = buttonItem.getMarginEnd();
			itemBottomMargin = buttonItem.getMarginBottom();
			itemEnabled = buttonItem.isEnabled();
			itemOnClicked = buttonItem.getOnClick();
			itemLoading = buttonItem.isLoading();
			itemText = buttonItem.getText();
			itemStyle = buttonItem.getStyle();
		}

		if ((dirtyFlags & 0b11L) != 0L) {
			// The margin setters receive boxed Integers, which are null whenever there is no item.
			ButtonBindingAdapter.setMarginStart((PagButtonView) this.contentView , itemStartMargin);
			ButtonBindingAdapter.setMarginTop((PagButtonView) this.contentView , itemTopMargin);
			ButtonBindingAdapter.setMarginEnd((PagButtonView) this.contentView , itemEndMargin);
			ButtonBindingAdapter.setMarginBottom((PagButtonView) this.contentView , itemBottomMargin);
			((PagButtonView) this.contentView).setEnabled(itemEnabled);
			((PagButtonView) this.contentView).setOnClickListener(itemOnClicked);
			((PagButtonView) this.contentView).setLoading(itemLoading);
			// The text goes through PagButtonViewUtils.setPagStr since the item supplies a PagStr
			// rather than a plain string.
			PagButtonViewUtils.setPagStr((PagButtonView) this.contentView , itemText);
			((PagButtonView) this.contentView).setStyle(itemStyle);
		}
	}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
