/*
 * Binds a ListItem to a row inside a ConstraintLayout that shows a start icon, a title and an end
 * icon. Each part is hidden when its value is null, and the item's click listener goes on the
 * root. The three views are held by ButtonBaseBinding as firstItem (end icon), secondItem (start
 * icon) and thirdItem (title). setVariable with id 79 raises 0x1 and invalidateAll sets 0x2.
 * executeBindings refreshes every view when either bit is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;
import app.ui.item.ListItem;

public final class ImageTextItemBinding2 extends ButtonBaseBinding  {


        /**
         * Starts as -1, so the first executeBindings() treats everything as dirty.
         */
        public long pendingFlags = -1;
        public final ConstraintLayout linearLayout2;

        public ImageTextItemBinding2(
                @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
                final View root) {
            // There are four slots: 0 is the root layout, 1 the start icon, 2 the title and 3 the
            // end icon.
            this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
        }

        private ImageTextItemBinding2(
                final androidx.databinding.DataBindingComponent bindingComponent,
                final View root,
                final Object[] bindings) {
            // Slot 3 becomes firstItem and slot 1 becomes secondItem. executeBindings writes
            // end-icon values to firstItem and start-icon values to secondItem, so swapping these
            // arguments would swap the icons.
            super(bindingComponent, root, 0, (PagImageView) bindings[3], (PagImageView) bindings[1], (PagTextView) bindings[2]);
            final PagImageView imageView2 = (PagImageView) bindings[3];
            imageView2.setTag(null);
            final PagImageView imageView4 = (PagImageView) bindings[1];
            imageView4.setTag(null);
            this.linearLayout2 = (ConstraintLayout) bindings[0];
            this.linearLayout2.setTag(null);
            // This is the same view passed to the superclass as thirdItem. Its tag is cleared
            // here.
            final PagTextView textView = (PagTextView) bindings[2];
            textView.setTag(null);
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
            // A null item leaves itemIconStartRes at null and sets the other values to null. The
            // pass then hides both icons and the title and removes the row's click listener.
            final ListItem item = (ListItem) boundItem;
            final long itemDirtyFlags = dirtyFlags & 0x3L;
            Integer itemIconStartRes = null;
            View.OnClickListener itemOnClick = null;
            int endIconVisibility = View.VISIBLE;
            String itemTitle;
            int startIconRes;
            int startIconVisibility;
            int endIconRes;
            int titleVisibility;

            if (itemDirtyFlags != 0) {
                Integer itemIconEndRes;
                if (item != null) {
                    itemOnClick = item.getOnClick();
                    itemIconStartRes = item.getIconStartRes();
                    itemTitle = item.getTitle();
                    itemIconEndRes = item.getIconEndRes();
                } else {
                    itemIconEndRes = null;
                    itemOnClick = null;
                    itemTitle = null;
                }
                // safeUnbox maps a null resource to 0. For example, a null end icon gives
                // endIconRes 0, hasEndIcon false, and endIconVisibility GONE.
                startIconRes = androidx.databinding.ViewDataBinding.safeUnbox(itemIconStartRes);
                final boolean hasStartIcon = itemIconStartRes != null;
                final boolean hasTitle = itemTitle != null;
                endIconRes = androidx.databinding.ViewDataBinding.safeUnbox(itemIconEndRes);
                final boolean hasEndIcon = itemIconEndRes != null;
                // record which branch each condition took
                if (itemDirtyFlags != 0) {
                    // These bits sit above 0x3, so they never affect whether the views are
                    // updated.
                    dirtyFlags |= hasStartIcon ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= hasTitle ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= hasEndIcon ? 0x8L : 0x4L;
                }
                startIconVisibility = hasStartIcon ? View.VISIBLE : View.GONE;
                titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
                if (!hasEndIcon) {
                    endIconVisibility = View.GONE;
                }
            } else {
                // Only reached when the item bits are clear. The 0x3-guarded apply block is
                // skipped too, so these values go unused.
                itemTitle = null;
                endIconRes = 0;
                startIconVisibility = 0;
                titleVisibility = 0;
                startIconRes = 0;
            }
            // The icon views are cast back to PagImageView and the title to PagTextView.
            // Visibility is set before content for each.
            if ((dirtyFlags & 0x3L) != 0) {
                ((PagImageView) this.firstItem).setVisibility(endIconVisibility);
                ((PagImageView) this.firstItem).setImageResource(endIconRes);
                ((PagImageView) this.secondItem).setVisibility(startIconVisibility);
                ((PagImageView) this.secondItem).setImageResource(startIconRes);
                // The listener is attached to the root ConstraintLayout, so a tap on any part of
                // the row triggers it.
                this.linearLayout2.setOnClickListener(itemOnClick);
                ((PagTextView) this.thirdItem).setVisibility(titleVisibility);
                ((PagTextView) this.thirdItem).setText(itemTitle);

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
                // Overwrites pending bits with 0x2, which matches the 0x3 mask and forces the full
                // pass.
                pendingFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public final boolean setVariable(final int variableId, @Nullable final Object variable) {
            boolean variableSet = true;
            // 79 is the only accepted id. Any other id returns false with no rebind.
            if (79 == variableId) {
                boundItem = (ListItem) variable;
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
