/*
 * Binds a RadioButtonItem and a Boolean divider flag onto a row. The item's selected state, text
 * and click listener go to the radio button, and the listener is also placed on the row layout.
 * The flag shows or hides the divider below. Both values are kept in superclass fields:
 * contentView holds the item and boundItem holds the flag. Setting the item raises 0x1, setting
 * the flag raises 0x2, and invalidateAll sets 0x4.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import app.ui.item.RadioButtonItem;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioRowBinding extends SimpleViewBinding  {


        public long pendingFlags = -1;
        public final LinearLayout rootLayout;
        public final MaterialRadioButton radioButton;
        public final View divider;


        public RadioRowBinding(
                @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
                final View root) {
            // There are three slots: 0 is the row layout, 1 the radio button and 2 the divider.
            this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
        }

        private RadioRowBinding(
                final androidx.databinding.DataBindingComponent bindingComponent,
                final View root,
                final Object[] bindings) {
            // No view is given to the superclass. contentView stays unset until setVariable stores
            // the item there.
            super(bindingComponent, root);
            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.radioButton = (MaterialRadioButton) bindings[1];
            this.radioButton.setTag(null);
            this.divider = (View) bindings[2];
            this.divider.setTag(null);
            root.setTag(R.id.dataBinding, this);
            invalidateAll();
        }

        @Override
        public final void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                dirtyFlags = pendingFlags;
                pendingFlags = 0;
            }
            // Both values are cast back from untyped superclass fields, so they must have been
            // stored by setVariable with the matching id.
            final RadioButtonItem item = (RadioButtonItem) contentView;
            final Boolean dividerVisible = (Boolean) boundItem;
            View.OnClickListener itemOnClick = null;
            String itemText = null;
            boolean itemIsSelected = false;
            int dividerVisibility = 0;

            // The mask 0x5 means the item bit or the invalidate bit. A null item leaves the button
            // unchecked, with null text and no listener.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    itemIsSelected = item.isSelected();
                    itemOnClick = item.getOnClick();
                    itemText = item.getText();
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    // safeUnbox turns a null flag into false. For example, before id 49 is ever
                    // set, boundItem is null and the divider becomes GONE.
                    final boolean showDivider = androidx.databinding.ViewDataBinding.safeUnbox(dividerVisible);
                if((dirtyFlags & 0x6L) != 0) {
                    if(showDivider) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                dividerVisibility = showDivider ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x5L) != 0) {

                // The same listener goes on the row and on the radio button, so a tap on either
                // one reaches it.
                this.rootLayout.setOnClickListener(itemOnClick);

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, itemIsSelected);
                this.radioButton.setOnClickListener(itemOnClick);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, itemText);
            }
            // The mask 0x6 means the flag bit or the invalidate bit. Changing only the item leaves
            // the divider untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                this.divider.setVisibility(dividerVisibility);
            }
        }

        @Override
        public final boolean setVariable(final int variableId, @Nullable final Object variable) {
            boolean variableSet = true;
            // Id 76 sets the item and id 49 sets the divider flag. Other ids return false.
            if (76 == variableId) {
                contentView = (RadioButtonItem) variable;
                synchronized (this) {
                    pendingFlags |= 0x1L;
                }
                notifyChange();
                requestRebind();
            } else if (49 == variableId) {
                boundItem = (Boolean) variable;
                synchronized (this) {
                    pendingFlags |= 0x2L;
                }
                notifyChange();
                requestRebind();
            } else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized (this) {
                if (pendingFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final void invalidateAll() {
            synchronized (this) {
                // 0x4 lies inside both the 0x5 and 0x6 masks, so every view is refreshed.
                pendingFlags = 0x4L;
            }
            requestRebind();
        }
    

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
