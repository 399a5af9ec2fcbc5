/*
 * Binds a CardItem to a card that shows an icon, a title and a subtitle. Each of those three views
 * is hidden when the item's value for it is null, and the item's click listener goes on the card
 * itself. setVariable with id 17 raises 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the lock, then recomputes and applies everything if either bit is
 * present. The icon is handed to the superclass and reached through contentView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;
import app.ui.item.CardItem;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardItemBinding extends ContentViewBinding  {


        /**
         * -1 makes the first executeBindings() run after construction apply every binding.
         */
        public long pendingFlags = -1;
        public final MaterialCardView cardView2;
        public final PagTextView titleView;
        public final MaterialTextView subtitleView;


        public CardItemBinding(
                @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
                final View root) {
            // There are four slots: 0 is the card, 1 the icon, 2 the title and 3 the subtitle. The
            // private constructor casts each slot to match.
            this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
        }

        private CardItemBinding(
                final androidx.databinding.DataBindingComponent bindingComponent,
                final View root,
                final Object[] bindings) {
            super(bindingComponent, root, (PagImageView) bindings[1]);
            final PagImageView imageView = (PagImageView) bindings[1];
            imageView.setTag(null);
            this.cardView2 = (MaterialCardView) bindings[0];
            this.cardView2.setTag(null);
            this.titleView = (PagTextView) bindings[2];
            this.titleView.setTag(null);
            this.subtitleView = (MaterialTextView) bindings[3];
            this.subtitleView.setTag(null);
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
            final CardItem cardItem = (CardItem) boundItem;
            // This value is nonzero both after a new item was set (0x1) and after invalidateAll
            // (0x2).
            final long itemDirtyFlags = dirtyFlags & 0x3L;
            String cardItemBadgeText = null;
            View.OnClickListener cardItemOnClick = null;
            // The icon starts VISIBLE and is lowered to GONE only when the item has no icon
            // resource.
            int iconVisibility = View.VISIBLE;
            String cardItemText;
            int badgeVisibility;
            int textVisibility;
            int iconRes;


            if (itemDirtyFlags != 0) {
                Integer cardItemIconRes;
                // When the item is null, cardItemBadgeText keeps its initial null. All three views
                // then become GONE and the card loses its click listener.
                if (cardItem != null) {
                    cardItemOnClick = cardItem.getOnClick();
                    // The badge text feeds subtitleView, while getText() feeds titleView.
                    cardItemBadgeText = cardItem.getBadgeText();
                    cardItemText = cardItem.getText();
                    cardItemIconRes = cardItem.getIconRes();
                } else {
                    cardItemIconRes = null;
                    cardItemOnClick = null;
                    cardItemText = null;
                }
                final boolean hasBadgeText = cardItemBadgeText != null;
                final boolean hasText = cardItemText != null;
                final boolean hasIcon = cardItemIconRes != null;
                // safeUnbox turns a null resource into 0. For example, getIconRes() returning null
                // gives iconRes 0 and hasIcon false, so setImageResource(0) runs on an icon that
                // is GONE.
                iconRes = androidx.databinding.ViewDataBinding.safeUnbox(cardItemIconRes);
                // record which branch each condition took
                if (itemDirtyFlags != 0) {
                    // All branch bits lie above 0x3, so adding them never changes the 0x3 test
                    // that guards the apply step below.
                    dirtyFlags |= hasBadgeText ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= hasText ? 0x8L : 0x4L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= hasIcon ? 0x80L : 0x40L;
                }
                badgeVisibility = hasBadgeText ? View.VISIBLE : View.GONE;
                textVisibility = hasText ? View.VISIBLE : View.GONE;
                if (!hasIcon) {
                    iconVisibility = View.GONE;
                }
            } else {
                // These placeholders are reached only when neither 0x1 nor 0x2 is set. The apply
                // block is skipped under the same mask, so they never reach a view.
                cardItemBadgeText = null;
                cardItemText = null;
                iconRes = 0;
                badgeVisibility = 0;
                textVisibility = 0;
            }
            if ((dirtyFlags & 0x3L) != 0) {

                ((PagImageView) this.contentView).setVisibility(iconVisibility);
                ((PagImageView) this.contentView).setImageResource(iconRes);
                // The listener is attached to the card as a whole, not to the icon or the texts.
                this.cardView2.setOnClickListener(cardItemOnClick);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, cardItemText);
                this.titleView.setVisibility(textVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, cardItemBadgeText);
                this.subtitleView.setVisibility(badgeVisibility);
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
                // Assigning 0x2 replaces any pending bits, and 0x2 alone forces the full pass.
                pendingFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public final boolean setVariable(final int variableId, @Nullable final Object variable) {
            boolean variableSet = true;
            // 17 is the only accepted id. Other ids return false and leave the bound item and
            // flags untouched.
            if (17 == variableId) {
                boundItem = (CardItem) variable;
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
