/*
 * Binds one list item to a card holding a button, two text views and an image, and rewrites all
 * five views whenever the item is set or the binding is invalidated. setVariable stores the item
 * and raises one dirty bit, and invalidateAll raises another. After requestRebind, executeBindings
 * takes and clears those bits under the object's lock, then copies the item's click listener,
 * texts and icon onto the views. A single listener serves both the card and its button.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.card.MaterialCardView;

import app.ui.item.ListItem;
import app.ui.binding.MultiViewBinding;
import app.ui.support.PagButtonViewUtils;

public final class ButtonCardBinding extends MultiViewBinding  {

        /**
         * Bit 0 marks a newly set item and bit 1 a full invalidation; the all-ones start value is
         * replaced by 0x2 when the constructor calls invalidateAll.
         */
        public long mDirtyFlags = 0xffffffffffffffffL;
        public final MaterialCardView cardView;
        public ButtonCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, matching the casts below: the card at 0, the image at 1, the right text at
        // 2, the middle text at 3 and the button at 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
        }
        private ButtonCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (at.post.app.ui.element.PagButtonView) bindings[4]
            , (PagTextView) bindings[3]
            , (PagImageView) bindings[1]
            , (PagTextView) bindings[2]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The tags are cleared on the mapped views, and the root is tagged with this binding so it
        // can be looked up from the view.
        this.cardView.setTag(null);
        ((PagButtonView) this.leftView).setTag(null);
        ((PagTextView) this.middleView).setTag(null);
        this.imageView.setTag(null);
        ((PagTextView) this.rightView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
        }

        @Override
        public final void invalidateAll() {
                synchronized(this) {
                        mDirtyFlags = 0x2L;
                }
                requestRebind();
        }

        @Override
        public final boolean hasPendingBindings() {
                synchronized(this) {
                        // Any set bit, including bit 0 from an item set since the last pass, means
                        // the views are stale.
                        if (mDirtyFlags != 0) {
                            return true;
                        }
                        return false;
                }
        }

        @Override
        public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // Only variable id 79 is accepted; any other id returns false and leaves the item and the
        // flags untouched.
        if (79 == variableId) {
            this.boundItem = (ListItem) variable;
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

        @Override
        public final void executeBindings() {
        long dirtyFlags;
                synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Because the flags are snapshotted and zeroed under the lock, an item set during
                // this pass raises them again and gets its own later pass.
                mDirtyFlags = 0;
                }
                ListItem listItem = (ListItem) this.boundItem;
                // Either bit starts a full rewrite; with neither set, no view is touched and the
                // defaults in the else branch are never used.
                long dirtyUpdate = dirtyFlags & 0x3L;
                java.lang.Integer iconStartRes = null;
                android.view.View.OnClickListener onClick = null;
                java.lang.String title;
                java.lang.String buttonText;
                java.lang.String text;
                int iconRes;

                if (dirtyUpdate != 0) {
                if (listItem != null) {
                // read item.onClick
                onClick = listItem.getOnClick();
                // read item.text
                text = listItem.getText();
                // read item.iconStartRes
                iconStartRes = listItem.getIconStartRes();
                // read item.title
                title = listItem.getTitle();
                // read item.buttonText
                buttonText = listItem.getButtonText();
                }
                else {
                // A null item blanks the texts and the listener; iconStartRes stays null and
                // unboxes to 0, which then goes to setImageResource.
                onClick = null;
                text = null;
                buttonText = null;
                title = null;
                }
                // safeUnbox turns the nullable icon Integer into a resource id; a null item passes null
                // here.
                iconRes = androidx.databinding.ViewDataBinding.safeUnbox(iconStartRes);
                }
                else {
                text = null;
                buttonText = null;
                iconRes = 0;
                title = null;
                }
                if (dirtyUpdate != 0) {
                this.cardView.setOnClickListener(onClick);
                ((PagButtonView) this.leftView).setOnClickListener(onClick);
                PagButtonViewUtils.setButtonText((PagButtonView) this.leftView, buttonText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText((PagTextView) this.middleView, text);
                this.imageView.setImageResource(iconRes);
                androidx.databinding.adapters.TextViewBindingAdapter.setText((PagTextView) this.rightView, title);
                }
        }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
