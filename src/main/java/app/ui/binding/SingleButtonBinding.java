/*
 * Binds a ButtonItem's click listener, icon and text onto a single button, the layout's only bound
 * view. The item is stored in SingleViewBaseBinding.item by setVariable with id 12, which raises
 * 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and
 * applies all three properties when either bit is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.strings.PagStr;
import app.ui.item.ButtonItem;
import app.ui.support.PagButtonViewUtils;

public final class SingleButtonBinding extends SingleViewBaseBinding  {


        /**
         * -1 marks everything dirty until the first executeBindings().
         */
        public long pendingFlags = -1;
        public final PagButtonView button;

        public SingleButtonBinding(
                @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
                final View root) {
            this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
        }

        private SingleButtonBinding(
                final androidx.databinding.DataBindingComponent bindingComponent,
                final View root,
                final Object[] bindings) {
            // Uses the constructor that leaves item null, so the first pass binds empty values
            // until an item is set.
            super(bindingComponent, root);
            this.button = (PagButtonView) bindings[0];
            this.button.setTag(null);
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
            // With a null item, the button gets icon 0, a null listener and null text.
            final ButtonItem buttonItem = (ButtonItem) item;
            int buttonItemIcon = 0;
            View.OnClickListener buttonItemOnClick = null;
            PagStr buttonItemText = null;

            if ((dirtyFlags & 0x3L) != 0) {

                if (buttonItem != null) {
                    buttonItemIcon = buttonItem.getIcon();
                    buttonItemOnClick = buttonItem.getOnClick();
                    buttonItemText = buttonItem.getText();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // All three properties are written together, because the item is the only input
                // this binding tracks.
                this.button.setOnClickListener(buttonItemOnClick);
                this.button.setIcon(buttonItemIcon);
                PagButtonViewUtils.setPagStr(this.button, buttonItemText);
            }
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
                // Replaces any pending bits with 0x2, which meets the 0x3 mask and forces a full
                // rebind.
                pendingFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public final boolean setVariable(final int variableId, @Nullable final Object variable) {
            boolean variableSet = true;
            // 12 is the only accepted id. Other ids return false and leave item unchanged.
            if (12 == variableId) {
                item = (ButtonItem) variable;
                synchronized (this) {
                    pendingFlags |= 0x1L;
                }
                notifyChange();
                requestRebind();
            } else {
                variableSet = false;
            }
            return variableSet;
        }
    

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
