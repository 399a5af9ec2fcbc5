package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.ui.item.TwoLineItem;

/**
 * Radio row binding; dirty bit 1 is the item, 2 the selection flag, 4 the initial full bind.
 */
public final class RadioItemBinding extends ImageTextRadioBinding {

	public final ConstraintLayout rootLayout;
	public final View separatorView;
	public long dirtyFlags = -1L;

	public RadioItemBinding(@Nullable final g4.b_2 bindingComponent , final View root) {
		this(bindingComponent , root , g4.e_2.O(bindingComponent , root , 5 , null , null));
	}

	private RadioItemBinding(final g4.b_2 bindingComponent , final View root , final Object[] bindings) {
		super(
				bindingComponent ,
				root ,
				(PagTextView) bindings[1] ,
				(PagTextView) bindings[2] ,
				(MaterialRadioButton) bindings[3]
		);
		titleText.setTag(null);
		subtitleText.setTag(null);
		// The root layout and separator are index 0 and 4 of the tagged views, taken after super
		// because the base does not store them.
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		separatorView = (View) bindings[4];
		separatorView.setTag(null);
		((MaterialRadioButton) iconView).setTag(null);
		root.setTag(R.id.dataBinding , this);
		L();
	}

	@Override
	public final boolean J() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void L() {
		synchronized (this) {
			dirtyFlags = 4L;
		}
		P();
	}

	@Override
	public final boolean S(int variableId , @Nullable Object boundVariable) {
		boolean variableSet = true;
		if (39 == variableId) {
			// Variable 39 is the selection flag stored in boundItem; it only drives separator
			// visibility.
			boundItem = (Boolean) boundVariable;
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			l();
			P();
		} else if (76 == variableId) {
			trailingView = (TwoLineItem) boundVariable;
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			l();
			P();
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void F() {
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
		long binding1 = dirtyFlags & 0b101L;
		long binding2 = dirtyFlags & 0b110L;

		// With a null item every field keeps its default, so the row binds as disabled, unchecked
		// and without text or click handler.
		if (binding1 != 0L && radioItem != null) {
			secondaryValue = radioItem.subtitle;
			enabled = radioItem.enabled;
			onClick = radioItem.onClick;
			nativeSelected = radioItem.checked;
			primaryValue = radioItem.title;
		}

		if (binding2 != 0L) {
			// A null flag is passed through R, so the unboxing happens there rather than here.
			boolean isSelected = g4.e_2.R(selected);
			if (binding2 != 0L) {
				if (isSelected) {
					// These extra bits are set only on the local copy and are never read
					// afterwards.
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
			h4.e_2.a(titleText , primaryValue);
			subtitleText.setEnabled(enabled);
			h4.e_2.a(subtitleText , secondaryValue);
			rootLayout.setEnabled(enabled);
			// The click handler goes to both the row and the radio button, so either one reacts to
			// a tap.
			h4.f_2.a(rootLayout , onClick , enabled);
			h4.b_2.a(((MaterialRadioButton) iconView) , nativeSelected);
			((MaterialRadioButton) iconView).setEnabled(enabled);
			h4.f_2.a(((MaterialRadioButton) iconView) , onClick , enabled);
		}
		if (binding2 != 0L) {
			separatorView.setVisibility(visibility);
		}

	}
}
