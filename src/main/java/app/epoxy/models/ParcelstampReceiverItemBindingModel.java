/*
 * Describes an Epoxy list row for a parcel-stamp receiver, filling three variables of the
 * epoxy_parcelstamp_receiver_item data-binding layout: a click listener for the recipient address,
 * the receiver data and a title string. A caller sets them through the builder methods, may use
 * withDefaultId, and adds the model to an EpoxyController; after that, it must not change. The
 * listener counts only by whether it is set, in equals, hashCode and the rebind diff, while the
 * other two fields compare by value. The two-argument setDataBindingVariables rewrites only the
 * variables whose compared state differs from the previous model.
 */
package app.epoxy.models;

import android.view.View;

import androidx.appcompat.widget.d0_2;
import androidx.databinding.ViewDataBinding;

import at.post.app.R;
import at.post.ecommerce.ui.model.ParcelStampReceiverUi;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class ParcelstampReceiverItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ParcelstampReceiverItemBindingModelBuilder {
    /**
     * Click handler for the address; only whether it is null or not takes part in equality,
     * hashing and rebinding.
     */
    public View.OnClickListener onRecipientAddressClick;
    /**
     * Receiver data compared by equals; null matches only null.
     */
    public ParcelStampReceiverUi receiverUi;
    /**
     * Title text compared by String.equals; null matches only null.
     */
    public String recipientMandatoryTitle;

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.q("ParcelstampReceiverItemBindingModel_{onRecipientAddressClick=").append(onRecipientAddressClick)
                .append(", receiverUi=").append(receiverUi).append(", recipientMandatoryTitle=").append(recipientMandatoryTitle).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) object);
    }




    /**
     * Full bind sets the three variables in order; if one is missing from the layout, the
     * exception is thrown after the earlier ones have already been set.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // 106, 122 and 123 are the binding ids of the layout's variables of the same names
        if (!binding.setVariable(106, onRecipientAddressClick)) {
            throw new IllegalStateException("The attribute onRecipientAddressClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(122, receiverUi)) {
            throw new IllegalStateException("The attribute receiverUi was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(123, recipientMandatoryTitle)) {
            throw new IllegalStateException("The attribute recipientMandatoryTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
        // A previous model of another type, or null, gives no baseline, so all three variables are
        // set.
        if (!(previouslyBoundModel instanceof ParcelstampReceiverItemBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ParcelstampReceiverItemBindingModel other = (ParcelstampReceiverItemBindingModel) previouslyBoundModel;
        View.OnClickListener onRecipientAddressClick = this.onRecipientAddressClick;
        // Click listeners are only compared for being set or not
        if ((onRecipientAddressClick == null) != (other.onRecipientAddressClick == null)) {
            // Replacing one non-null listener with another counts as no change, so the view keeps
            // the listener from the earlier bind; only going between null and set rewrites the
            // variable.
            binding.setVariable(106, onRecipientAddressClick);
        }
        ParcelStampReceiverUi receiverUi = this.receiverUi;
        // A different receiver, or a change between null and non-null, rewrites the receiver
        // variable; equal receivers leave it untouched.
        if (receiverUi != null ? !receiverUi.equals(other.receiverUi) : other.receiverUi != null) {
            binding.setVariable(122, this.receiverUi);
        }
        String recipientMandatoryTitle = this.recipientMandatoryTitle;
        String otherRecipientMandatoryTitle = other.recipientMandatoryTitle;
        if (recipientMandatoryTitle != null ? !recipientMandatoryTitle.equals(otherRecipientMandatoryTitle) : otherRecipientMandatoryTitle != null) {
            binding.setVariable(123, this.recipientMandatoryTitle);
        }
    }

    // Gives the model its fixed id
    public final ParcelstampReceiverItemBindingModelBuilder withDefaultId() {
        // All models built this way share this string id, so two such rows in one controller would
        // clash.
        id("receiver_item_layout");
        return this;
    }

    public final ParcelstampReceiverItemBindingModelBuilder onRecipientAddressClick(View.OnClickListener onRecipientAddressClick) {
        // Each setter calls onMutation before assigning so Epoxy can reject changes once the model
        // is added.
        onMutation();
        this.onRecipientAddressClick = onRecipientAddressClick;
        return this;
    }

    public final ParcelstampReceiverItemBindingModelBuilder receiverUi(ParcelStampReceiverUi receiverUi) {
        onMutation();
        this.receiverUi = receiverUi;
        return this;
    }

    public final ParcelstampReceiverItemBindingModelBuilder recipientMandatoryTitle(String recipientMandatoryTitle) {
        onMutation();
        this.recipientMandatoryTitle = recipientMandatoryTitle;
        return this;
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ParcelstampReceiverItemBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ParcelstampReceiverItemBindingModel other = (ParcelstampReceiverItemBindingModel) o;
        Objects.requireNonNull(other);
        // Matching the diff, two models with different non-null listeners still count as equal
        // here.
        if ((onRecipientAddressClick == null) != (other.onRecipientAddressClick == null)) {
            return false;
        }
        ParcelStampReceiverUi receiverUi = this.receiverUi;
        if (receiverUi != null ? !receiverUi.equals(other.receiverUi) : other.receiverUi != null) {
            return false;
        }
        String recipientMandatoryTitle = this.recipientMandatoryTitle;
        String otherRecipientMandatoryTitle = other.recipientMandatoryTitle;
        if (recipientMandatoryTitle != null ? !recipientMandatoryTitle.equals(otherRecipientMandatoryTitle) : otherRecipientMandatoryTitle != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The listener adds 1 when set. Example: a base part of 10 with the listener set gives
        // (10+1)*31 = 341; a null receiver gives 341*31 = 10571; a title of "A" adds 65, giving
        // 10636. Int arithmetic wraps on overflow.
        int result = (d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.onRecipientAddressClick != null ? 1 : 0)) * 31;
        ParcelStampReceiverUi receiverUi = this.receiverUi;
        int resultWithReceiver = (result + (receiverUi != null ? receiverUi.hashCode() : 0)) * 31;
        String recipientMandatoryTitle = this.recipientMandatoryTitle;
        return resultWithReceiver + (recipientMandatoryTitle != null ? recipientMandatoryTitle.hashCode() : 0);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        // Fails before binding if any of the fields' compared state changed after the model was
        // added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_parcelstamp_receiver_item;
    }
}
