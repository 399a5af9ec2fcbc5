/*
 * Binds a ButtonItem to a button held inside a LinearLayout, copying the item's four margins,
 * enabled and loading state, click listener and text onto the button. setVariable stores the item
 * and raises bit 0x1, and invalidateAll sets bit 0x2. Both then call requestRebind, so the work
 * happens later in executeBindings. That method takes and clears the flags under the object lock
 * and applies every property whenever either bit is set. The button is handed to the superclass
 * and read back through contentView as a PagButtonView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import adapter.ButtonBindingAdapter;
import app.ui.item.ButtonItem;
import app.ui.support.PagButtonViewUtils;
import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.strings.PagStr;

public final class ButtonWithContainerBinding extends SimpleViewBinding  {


        /**
         * Starts as -1, so every bit is set and the first pass through executeBindings() applies everything.
         */
        public long pendingFlags = -1;

        public ButtonWithContainerBinding(
                @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
                final View root) {
            // mapBindings collects two views from the layout. The private constructor relies on
            // slot 0 being the container and slot 1 the button.
            this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
        }

        private ButtonWithContainerBinding(
                final androidx.databinding.DataBindingComponent bindingComponent,
                final View root,
                final Object[] bindings) {
            super(bindingComponent, root, (PagButtonView) bindings[1]);
            final PagButtonView button = (PagButtonView) bindings[1];
            button.setTag(null);
            final LinearLayout linearLayout = (LinearLayout) bindings[0];
            linearLayout.setTag(null);
            // Storing the binding under R.id.dataBinding on the root lets code that only holds the
            // view find this binding again.
            root.setTag(R.id.dataBinding, this);
            // invalidateAll replaces the initial -1 with 0x2. That still matches the 0x3 mask, so
            // the first pass applies every property.
            invalidateAll();
        }

        @Override
        public final void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                dirtyFlags = pendingFlags;
                pendingFlags = 0;
            }
            // If no item has been set, every local keeps its default: null margins, text and
            // listener, and false for loading and enabled. The button therefore ends up disabled
            // with no click handler.
            final ButtonItem buttonItem = (ButtonItem) boundItem;
            View.OnClickListener buttonClick = null;
            PagStr buttonText = null;
            Integer buttonMarginStart = null;
            Integer buttonMarginTop = null;
            Integer buttonMarginEnd = null;
            Integer buttonMarginBottom = null;
            boolean buttonIsLoading = false;
            boolean buttonIsEnabled = false;

            if ((dirtyFlags & 0x3L) != 0) {

                if (buttonItem != null) {
                    buttonMarginBottom = buttonItem.getMarginBottom();
                    buttonIsLoading = buttonItem.isLoading();
                    buttonIsEnabled = buttonItem.isEnabled();
                    buttonClick = buttonItem.getOnClick();
                    buttonText = buttonItem.getText();
                    buttonMarginStart = buttonItem.getMarginStart();
                    buttonMarginTop = buttonItem.getMarginTop();
                    buttonMarginEnd = buttonItem.getMarginEnd();
                }


            }
            // This block uses the same 0x3 mask as the read above. Every value read there is
            // pushed to the button here, and nothing is pushed when neither bit is set.
            if ((dirtyFlags & 0x3L) != 0) {

                // Margins go through as nullable Integer values, so a null item hands null to each
                // ButtonBindingAdapter setter.
                ButtonBindingAdapter.setMarginStart((PagButtonView) this.contentView, buttonMarginStart);
                ButtonBindingAdapter.setMarginTop((PagButtonView) this.contentView, buttonMarginTop);
                ButtonBindingAdapter.setMarginEnd((PagButtonView) this.contentView, buttonMarginEnd);
                ButtonBindingAdapter.setMarginBottom((PagButtonView) this.contentView, buttonMarginBottom);

                ((PagButtonView) this.contentView).setEnabled(buttonIsEnabled);
                ((PagButtonView) this.contentView).setOnClickListener(buttonClick);
                ((PagButtonView) this.contentView).setLoading(buttonIsLoading);

                PagButtonViewUtils.setPagStr((PagButtonView) this.contentView, buttonText);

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
                // This is an assignment, not an OR, so any bits already pending are replaced.
                // Since every check in executeBindings uses the 0x3 mask, 0x2 alone still forces a
                // full rebind.
                pendingFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public final boolean setVariable(final int variableId, @Nullable final Object variable) {
            boolean variableSet = true;
            // 12 is the only variable id this binding accepts. Any other id changes nothing and
            // returns false, so the caller can tell the variable was not used.
            if (12 == variableId) {
                boundItem = (ButtonItem) variable;
                synchronized (this) {
                    pendingFlags |= 0x1L;
                }
                // notifyChange informs observers of this binding. requestRebind schedules
                // executeBindings instead of touching the views here, so several setVariable calls
                // can be folded into one pass.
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
