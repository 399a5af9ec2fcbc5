/*
 * Epoxy data-binding model for one carousel item: it holds a CarouselItem and a nullable
 * expandSize flag and binds them into the epoxy_carousel_item layout. Setters call onMutation and
 * return this model itself. equals and hashCode cover both fields, and the pre- and post-bind
 * hooks use that hashCode to detect changes made after the model was added.
 */
package app.ui.epoxy;

import androidx.databinding.ViewDataBinding;

import app.kotlin.CarouselItem;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class CarouselItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public CarouselItem carouselItem;
    /**
     * Three-state: null, TRUE and FALSE are all distinct in equals and in diffing, so going from
     * null to FALSE rebinds.
     */
    public Boolean expandSize;

    /**
     * Both steps are needed: the model joins the controller, then is registered for the mutation
     * checks in the bind hooks.
     */
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final String toString() {
        return new StringBuilder("CarouselItemBindingModel_{carouselItem=").append(this.carouselItem)
                .append(", expandSize=").append(this.expandSize).append("}").append(super.toString()).toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentHeight, float percentWidth, int heightPx, int widthPx, DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int i, DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    /**
     * Throws on the first binding variable the layout lacks, so with id 18 missing, expandSize (id
     * 32) is never set.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding) {
        if (!baseBinding.setVariable(18, this.carouselItem)) {
            throw new IllegalStateException("The attribute carouselItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!baseBinding.setVariable(32, this.expandSize)) {
            throw new IllegalStateException("The attribute expandSize was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Rebinds only fields that differ from previousModel, using the same null-safe comparison as
     * equals; any other model type, or null, gets the full bind and its missing-variable checks.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding baseBinding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof CarouselItemModel)) {
            setDataBindingVariables(baseBinding);
            return;
        }
        CarouselItemModel other = (CarouselItemModel) previousModel;
        CarouselItem item = this.carouselItem;
        if (item == null ? other.carouselItem != null : !item.equals(other.carouselItem)) {
            baseBinding.setVariable(18, this.carouselItem);
        }
        Boolean expand = this.expandSize;
        if (expand == null ? other.expandSize != null : !expand.equals(other.expandSize)) {
            baseBinding.setVariable(32, this.expandSize);
        }
    }

    /**
     * Fails if the bind itself changed the model.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CarouselItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull((CarouselItemModel) obj);
        CarouselItem item = this.carouselItem;
        if (item == null ? ((CarouselItemModel) obj).carouselItem != null : !item.equals(((CarouselItemModel) obj).carouselItem)) {
            return false;
        }
        Boolean expand = this.expandSize;
        if (expand == null ? ((CarouselItemModel) obj).expandSize != null : !expand.equals(((CarouselItemModel) obj).expandSize)) {
            return false;
        }
        return true;
    }

    /**
     * f is super.hashCode() times 31 to the fifth, 28629151, wrapping on overflow; then the result
     * is (f + item hash) * 31 + flag hash, where null counts 0, TRUE 1231 and FALSE 1237. Example:
     * base hash 0, null item and TRUE give 1231.
     */
    @Override
    public final int hashCode() {
        int f = (((super.hashCode() * 31) * 31) * 31) * 31 * 31;
        CarouselItem item = this.carouselItem;
        int hashCode = (f + (item != null ? item.hashCode() : 0)) * 31;
        Boolean expand = this.expandSize;
        return hashCode + (expand != null ? expand.hashCode() : 0);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_carousel_item;
    }

    /**
     * Calls onMutation before the write so Epoxy can catch changes made after the model was added.
     */
    public final CarouselItemModel setCarouselItem(CarouselItem carouselItem) {
        onMutation();
        this.carouselItem = carouselItem;
        return this;
    }

    public final CarouselItemModel setExpandSize(Boolean expandSize) {
        onMutation();
        this.expandSize = expandSize;
        return this;
    }
}
