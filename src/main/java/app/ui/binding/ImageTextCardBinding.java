/*
 * Binds a ListItem to a row inside a ConstraintLayout that shows a start icon, a title and an end
 * icon. Each part is hidden when the item's value for it is null, and the item's click listener
 * goes on the root layout. setVariable with id 79 raises 0x1 and invalidateAll sets 0x2.
 * executeBindings applies every property when either bit is present. The icons reach
 * MixedViewBinding as primaryView and secondaryView, and the title as titleView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;
import app.ui.item.ListItem;

public final class ImageTextCardBinding extends MixedViewBinding  {


        /**
         * -1 marks all bits dirty, so construction plus invalidateAll() always yields a full first bind.
         */
        public long pendingFlags = -1;
        public final ConstraintLayout rootLayout;

        public ImageTextCardBinding(
                @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
                final View root) {
            // There are four slots: 0 is the root layout, 1 the start icon, 2 the title and 3 the
            // end icon.
            this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
        }

        private ImageTextCardBinding(
                final androidx.databinding.DataBindingComponent bindingComponent,
                final View root,
                final Object[] bindings) {
            // Slot 3 goes to the first image parameter and slot 1 to the second. This decides
            // which view executeBindings() treats as the end icon.
            super(bindingComponent, root, (PagImageView) bindings[3], (PagImageView) bindings[1], (PagTextView) bindings[2]);
            final PagImageView imageView2 = (PagImageView) bindings[3];
            imageView2.setTag(null);
            final PagImageView imageView4 = (PagImageView) bindings[1];
            imageView4.setTag(null);
            this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            // titleView belongs to the superclass, so its tag can only be cleared after super has
            // stored slot 2.
            this.titleView.setTag(null);
            root.setTag(R.id.dataBinding, this);
            invalidateAll();
        }

        @Override
        public final void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                // Snapshot and reset happen atomically, so flags raised during executeBindings() survive for the
                // next pass.
                dirtyFlags = pendingFlags;
                pendingFlags = 0;
            }
            // With a null item, both icons and the title become GONE and the root loses its click
            // listener. itemIconStartRes stays null because only the item branch assigns it.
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
                // A null resource unboxes to 0. For example, getIconStartRes() returning null
                // gives startIconRes 0 and hasStartIcon false, so the start icon is GONE and
                // setImageResource(0) is applied to it.
                startIconRes = androidx.databinding.ViewDataBinding.safeUnbox(itemIconStartRes);
                final boolean hasStartIcon = itemIconStartRes != null;
                final boolean hasTitle = itemTitle != null;
                endIconRes = androidx.databinding.ViewDataBinding.safeUnbox(itemIconEndRes);
                final boolean hasEndIcon = itemIconEndRes != null;
                // record which branch each condition took
                if (itemDirtyFlags != 0) {
                    // Branch bits of 0x4 and above never overlap the 0x3 mask that decides whether
                    // the views are updated.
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
                // Reached only when neither item bit is set. The apply block below is skipped in
                // that case, so these zeros and nulls are never written to a view.
                itemTitle = null;
                endIconRes = 0;
                startIconVisibility = 0;
                titleVisibility = 0;
                startIconRes = 0;
            }
            // Each icon gets its visibility before its image resource. An icon without a resource
            // is hidden before receiving resource 0.
            if ((dirtyFlags & 0x3L) != 0) {
                ((PagImageView) this.primaryView).setVisibility(endIconVisibility);
                ((PagImageView) this.primaryView).setImageResource(endIconRes);
                ((PagImageView) this.secondaryView).setVisibility(startIconVisibility);
                ((PagImageView) this.secondaryView).setImageResource(startIconRes);


                // The listener is attached to the root layout, so a tap anywhere on the row
                // triggers it.
                this.rootLayout.setOnClickListener(itemOnClick);
                this.titleView.setVisibility(titleVisibility);
                this.titleView.setText(itemTitle);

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
                // Replaces pending bits with 0x2, which on its own forces a full rebind.
                pendingFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public final boolean setVariable(final int variableId, @Nullable final Object variable) {
            boolean variableSet = true;
            // 79 is the only accepted id. Others return false and raise no flag.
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
