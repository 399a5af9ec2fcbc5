/*
 * Describes one news card row in an Epoxy list. It holds a news item and an optional callback,
 * binds the item into the epoxy_news_card layout through data binding, and passes visibility-state
 * events to the callback. The setters are meant to run before the model is added to a controller:
 * addTo records the model's hash, and the pre-bind and post-bind hooks compare against it, so a
 * later setter call is reported. equals and hashCode compare the item by value and the callback
 * only by presence, and both the list diff and that change check rely on them.
 */
package app.ui.epoxy;

import androidx.databinding.ViewDataBinding;

import at.post.app.R;

import app.callbacks.NewsCardCallback;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.kotlin.UiNewsItem;

public final class NewsCardModel extends DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, NewsCardModelBuilder {
    /**
     * The only value passed to the layout; a rebind updates the view only when this differs by
     * equals from the previous model's item.
     */
    public UiNewsItem newsItem_UiNewsItem;
    /**
     * Never handed to the layout; only whether it is null affects equals and hashCode.
     */
    public NewsCardCallback callback_NewsCardCallback;

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_news_card;
    }

    /**
     * onMutation runs before the write so Epoxy can flag a change to a model already added to a
     * controller; returning this allows chained setters.
     */
    public final NewsCardModelBuilder setNewsItem(UiNewsItem newsItem) {
        onMutation();
        this.newsItem_UiNewsItem = newsItem;
        return this;
    }

    public final NewsCardModelBuilder setCallback(NewsCardCallback callback) {
        onMutation();
        this.callback_NewsCardCallback = callback;
        return this;
    }

    /**
     * Registers the model first, then snapshots its hash so that handlePreBind and handlePostBind
     * can detect later changes.
     */
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Partial rebind: a previous model of another type falls back to the full bind with its layout
     * check; otherwise the item is set again only if it differs, with two nulls counting as equal.
     * Example: old item A, new item equal to A, so setVariable is not called and the view keeps
     * its content.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBuiltModel) {
        if (!(previouslyBuiltModel instanceof NewsCardModel)) {
            setDataBindingVariables(binding);
            return;
        }
        boolean invokeNotify=false;
        NewsCardModel that = (NewsCardModel) previouslyBuiltModel;
        if (newsItem_UiNewsItem != null ? !newsItem_UiNewsItem.equals(that.newsItem_UiNewsItem) : that.newsItem_UiNewsItem != null) {
            invokeNotify=true;
        }
        if(invokeNotify){
            binding.setVariable(90, newsItem_UiNewsItem);
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // 90 is the binding variable id of "newsItem"
        if (!binding.setVariable(90, newsItem_UiNewsItem)) {
            throw new IllegalStateException("The attribute newsItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder view) {
    }

    /**
     * Hands this model, the holder and the new state to the callback; with no callback the event
     * is dropped.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder view) {
          if(callback_NewsCardCallback != null){
                  callback_NewsCardCallback.onVisibilityStateChanged(this, (DataBindingEpoxyModel.DataBindingHolder) view, visibilityState);
          }
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    /**
     * Recomputes the hash after binding and throws if binding changed any field that hashCode
     * covers.
     */
    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int effectivePosition) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", effectivePosition);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int effectivePosition) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", effectivePosition);
    }

    /**
     * Delegates to the base id setter and returns this model.
     */
    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Two models are equal when their base state matches, both or neither have a callback, and
     * their items are equal or both null. Replacing one callback with a different one therefore
     * leaves the models equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NewsCardModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NewsCardModel that = (NewsCardModel) o;
        if ((callback_NewsCardCallback == null? 1 : 0) != (that.callback_NewsCardCallback == null? 1 : 0)) {
            return false;
        }
        if (newsItem_UiNewsItem != null ? !newsItem_UiNewsItem.equals(that.newsItem_UiNewsItem) : that.newsItem_UiNewsItem != null) {
            return false;
        }
        return true;
    }

    /**
     * The zero terms keep the multiply-by-31 chain, and int arithmetic wraps on overflow. Example
     * with base hash 0, a callback present and a null item: 0, 0, 1, 31, then 961.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (callback_NewsCardCallback != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (newsItem_UiNewsItem!= null ? newsItem_UiNewsItem.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "NewsCardBindingModel_{"
                + "newsItem=" + newsItem_UiNewsItem
                + "}"
                + super.toString();
    }
}
