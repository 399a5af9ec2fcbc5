/*
 * Binds a ListItem to a constraint-layout row with a start icon, an end icon, a title and a text,
 * using the views inherited from MultiViewBinding. setVariable stores the item and sets dirty bit
 * 1, and invalidateAll sets bit 2; both then request a rebind. executeBindings takes and clears
 * the flags under the instance lock and reads the item once. It then pushes visibility, images,
 * padding, text and the click listener onto the views, and hasPendingBindings reports whether any
 * flag is still set.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

import app.ui.item.ListItem;

public final class ImageTextItemBinding extends MultiViewBinding {

	public final ConstraintLayout rootLayout;
	/**
	 * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll overwrites
	 * it with 2.
	 */
	public long dirtyFlags = -1L;

	public ImageTextItemBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent , final View root) {
		// mapBindings looks up 5 views under root; index 0 is the root layout and indexes 1 to 4
		// are handed to the superclass in the order its constructor expects.
		this(bindingComponent , root , androidx.databinding.ViewDataBinding.mapBindings(bindingComponent , root , 5 , null , null));
	}

	private ImageTextItemBinding(final androidx.databinding.DataBindingComponent bindingComponent , final View root , final Object[] bindings) {
		super(
				bindingComponent ,
				root ,
				(PagImageView) bindings[4] ,
				(PagImageView) bindings[1] ,
				(PagTextView) bindings[3] ,
				(PagTextView) bindings[2]
		);

		rootLayout = (ConstraintLayout) bindings[0];
		// Clears each bound view's tag, then tags root with this binding so it can be found again
		// from the view; invalidateAll comes last and schedules the first full bind.
		imageView.setTag(null);
		leftView.setTag(null);
		rootLayout.setTag(null);
		middleView.setTag(null);
		rightView.setTag(null);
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
			// This assigns rather than ORs, so a pending item change (bit 1) collapses into the
			// single full-rebind bit 2; the 0b11 mask in executeBindings covers both.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId , @Nullable Object boundVariable) {
		boolean variableSet = true;
		// Any other id leaves state untouched and returns false.
		if (79 == variableId) {
			// The cast throws ClassCastException if the value is not a ListItem; null is accepted
			// and later hides all four views.
			boundItem = (ListItem) boundVariable;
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
		String title = null;
		boolean showKeyline = false;
		String text = null;
		View.OnClickListener onClick = null;
		Integer endIconResId = null;
		int titleVisibility = 0;
		Integer startIconResId = null;
		int endIconVisibility = 0;
		int textVisibility = 0;
		int startIconVisibility = 0;
		int endIconResIdUnboxed = 0;
		int startIconResIdUnboxed = 0;
		long dirtyFlags;
		synchronized (this) {
			// Snapshot and reset under the lock, so a setVariable that races with this bind
			// re-marks the flags for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		ListItem listItem = (ListItem) this.boundItem;
		// Nonzero when the item changed (bit 1) or when everything was invalidated (bit 2).
		long binding1 = dirtyFlags & 0b11L;

		float dimension = 0.0F;
		if (binding1 != 0L) {
			// With a null item every value keeps its default: null text and icons, no click
			// listener and medium padding.
			if (listItem != null) {
				showKeyline = listItem.getSmallPadding();
				title = listItem.getTitle();
				endIconResId = listItem.getIconEndRes();
				onClick = listItem.getOnClick();
				text = listItem.getText();
				startIconResId = listItem.getIconStartRes();
			}
			// The 0x4 to 0x800 bits only record which branch was taken; the views are set from the
			// locals below, and the local flags are never stored back.
			if (binding1 != 0L) {
				if (showKeyline) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x100L;
				}
			}
			Resources leftViewResources = ((PagImageView) this.leftView).getResources();
			// Uses small padding for the start icon when getSmallPadding is true and medium
			// padding otherwise, read in pixels as a float from leftView's resources.
			dimension = leftViewResources.getDimension(showKeyline ? R.dimen.small_padding : R.dimen.medium_padding);

			boolean titleNotNull = title != null;
			boolean endIconResIdNotNull = endIconResId != null;
			// safeUnbox turns a null resource id into 0, so setImageResource below receives 0 for
			// a missing icon while the matching view is also hidden.
			endIconResIdUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(endIconResId);
			boolean textNotNull = text != null;
			boolean startIconResIdNotNull = startIconResId != null;
			startIconResIdUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(startIconResId);
			long titleVisibilityDirty = dirtyFlags & 0b11L;
			long endIconVisibilityDirty = dirtyFlags & 0b11L;
			long textVisibilityDirty = dirtyFlags & 0b11L;
			long startIconVisibilityDirty = dirtyFlags & 0b11L;

			if (titleVisibilityDirty != 0L) {
				if (titleNotNull) {
					dirtyFlags |= 0x800L; // titleVisibility (int) 0
				} else {
					dirtyFlags |= 0x400L; // titleVisibility (int) 8
				}
			}
			if (endIconVisibilityDirty != 0L) {
				if (endIconResIdNotNull) {
					dirtyFlags |= 0x8L; // endIconVisibility (int) 0
				} else {
					dirtyFlags |= 0x4L; // endIconVisibility (int) 8
				}
			}
			if (textVisibilityDirty != 0L) {
				if (textNotNull) {
					dirtyFlags |= 0x80L; // textVisibility (int) 0
				} else {
					dirtyFlags |= 0x40L; // textVisibility (int) 8
				}
			}
			if (startIconVisibilityDirty != 0L) {
				if (startIconResIdNotNull) {
					dirtyFlags |= 0x20L; // startIconVisibility (int) 0
				} else {
					dirtyFlags |= 0x10L; // startIconVisibility (int) 8
				}
			}
			// Each view is shown (0, VISIBLE) when its value is non-null and removed from layout
			// (8, GONE) otherwise; for example, an item with a title but no text shows rightView
			// and hides middleView.
			titleVisibility = titleNotNull ? 0 : 8;
			endIconVisibility = endIconResIdNotNull ? 0 : 8;
			textVisibility = textNotNull ? 0 : 8;
			startIconVisibility = startIconResIdNotNull ? 0 : 8;
		}

		// All view writes happen here, outside the lock, and only when bit 1 or bit 2 was pending.
		if ((dirtyFlags & 0b11L) != 0L) {
			this.imageView.setVisibility(endIconVisibility);
			this.imageView.setImageResource(endIconResIdUnboxed);
			// round to whole pixels, but never let a non-zero padding collapse to 0
			int padding = (int) (0.5F + dimension);
			// Example: 0.3 px becomes (int) 0.8 = 0 and is then forced to 1; 2.6 px becomes (int)
			// 3.1 = 3; -0.2 px becomes (int) 0.3 = 0 and is forced to -1.
			if (padding == 0) {
				if (dimension == 0.0F) {
					padding = 0;
				} else if (dimension > 0.0F) {
					padding = 1;
				} else {
					padding = -1;
				}
			}
			((PagImageView) this.leftView).setPadding(padding , padding , padding , padding);
			this.leftView.setVisibility(startIconVisibility);
			((PagImageView) this.leftView).setImageResource(startIconResIdUnboxed);
			// A null onClick removes the row's listener.
			this.rootLayout.setOnClickListener(onClick);
			this.middleView.setVisibility(textVisibility);
			((PagTextView) this.middleView).setText(text);
			this.rightView.setVisibility(titleVisibility);
			((PagTextView) this.rightView).setText(title);
		}
	}

  /**
   * Returning false means field changes never mark anything dirty; rebinding comes only from
   * setVariable and invalidateAll.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
