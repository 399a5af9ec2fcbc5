/*
 * Binds a UiNewsItem to a single PagCardView, copying the wrapped news item's caption, text, image
 * URL and link text onto the card. The item's click listener serves both the card and its bottom
 * button. Setting the item or invalidating raises a dirty bit, and executeBindings then takes and
 * clears the bits under the object's lock and rewrites the card when either was set.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagCardView;
import at.post.home.api.model.NewsItem;

import app.ui.binding.SingleViewBaseBinding;
import app.kotlin.UiNewsItem;

public final class NewsCardBinding extends SingleViewBaseBinding  {

    /**
     * Bit 0 marks a new item and bit 1 an invalidation; the constructor's invalidateAll replaces
     * the all-ones start value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public NewsCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one binding slot: the card itself at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private NewsCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.newsCard = (PagCardView) bindings[0];
        this.newsCard.setTag(null);
        // The root is tagged with this binding so it can be looked up from the view, and
        // invalidateAll queues the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 90 is accepted; other ids return false and change nothing.
        if (90 == variableId) {
            this.item = (UiNewsItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets an item set during this pass trigger another one.
            mDirtyFlags = 0;
        }
        UiNewsItem uiNewsItem = (UiNewsItem) this.item;
        long dirtyUpdate = dirtyFlags & 0x3L;
        java.lang.String captionNewsItemCaption;
        java.lang.String imageUrlNewsItemImageUrl;
        android.view.View.OnClickListener clickListenerUiNewsItem = null;
        java.lang.String linkTextNewsItemLinkText;
        java.lang.String textNewsItemText;

        if (dirtyUpdate != 0) {
            NewsItem newsItem;
            // Nulls fall through both levels: a null UiNewsItem or a null inner newsItem leaves
            // every text null, but only the first also nulls the listener.
            if (uiNewsItem != null) {
                // read uiNewsItem.newsItem
                newsItem = uiNewsItem.newsItem;
                // read uiNewsItem.clickListener
                clickListenerUiNewsItem = uiNewsItem.clickListener;
            } else {
                newsItem = null;
                clickListenerUiNewsItem = null;
            }

            if (newsItem != null) {
                // read newsItem.text
                textNewsItemText = newsItem.getText();
                // read newsItem.imageUrl
                imageUrlNewsItemImageUrl = newsItem.getImageUrl();
                // read newsItem.linkText
                linkTextNewsItemLinkText = newsItem.getLinkText();
                // read newsItem.caption
                captionNewsItemCaption = newsItem.getCaption();
            } else {
                textNewsItemText = null;
                imageUrlNewsItemImageUrl = null;
                linkTextNewsItemLinkText = null;
                captionNewsItemCaption = null;
            }
        } else {
            textNewsItemText = null;
            captionNewsItemCaption = null;
            imageUrlNewsItemImageUrl = null;
            linkTextNewsItemLinkText = null;
        }
        // The caption becomes the card's title and the link text the bottom button's label; the
        // same listener, possibly null, goes to both the card and the button.
        if (dirtyUpdate != 0) {
            this.newsCard.setOnClickListener(clickListenerUiNewsItem);
            this.newsCard.setBottomButtonOnClickListener(clickListenerUiNewsItem);
            this.newsCard.setBottomButtonText(linkTextNewsItemLinkText);
            this.newsCard.setDescriptionText(textNewsItemText);
            this.newsCard.setImageUrl(imageUrlNewsItemImageUrl);
            this.newsCard.setTitleText(captionNewsItemCaption);
        }
    }

    /** The card observes no fields, so no field change asks for a rebind. */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Assigned from slot 0 in the constructor.
     */
    public final PagCardView newsCard;
}
