/*
 * Describes one list row that binds a CardItem into the epoxy_card data binding layout. There is
 * no setter, so cardItem is assigned directly and no onMutation check runs on that write. Binding
 * sets the item in full, or against a previous model of the same class only when the item differs.
 * handlePreBind and handlePostBind compare the model's state with its state when added, using
 * equals and hashCode over the base state plus cardItem.
 */
package app.epoxy;

import app.ui.item.CardItem;

import at.post.app.R;

import androidx.databinding.ViewDataBinding;

public final class CardBindingModel
    extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {

  /**
   * Must be assigned before addTo. Any later change alters hashCode and fails the checks made at
   * bind time.
   */
  public CardItem cardItem;

  @Override
  public void setDataBindingVariables(ViewDataBinding view, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // Without a same-class previous model, every variable goes through the full bind, which throws
    // if the layout lacks it.
    if (!(previousModel instanceof CardBindingModel)) {
      setDataBindingVariables(view);
      return;
    }
    CardBindingModel that = (CardBindingModel) previousModel;

    // Null-safe test: the item is rebound only if its presence or its equals result differs from
    // the previous model's.
    if (cardItem != null ? !cardItem.equals(that.cardItem) : that.cardItem != null) {
      view.setVariable(17, this.cardItem);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding view) {
    // id of the layout's binding variable cardItem
    if (!view.setVariable(17, this.cardItem)) {
      throw new IllegalStateException("The attribute cardItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // Checked after binding, so changes made during the bind call are caught with this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getDefaultLayout() {
    // The full bind throws if this layout declares no cardItem variable.
    return R.layout.epoxy_card;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    // Returns this so the id can be set inline while building the model.
    super.id(id);
    return this;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }


  @Override
  public void onVisibilityChanged(float xProgress, float yProgress, int carouselWidth, int carouselHeight,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBinding) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBinding) {
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // Passes the holder to the parent's unbind, which needs a DataBindingHolder.
    super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) dataBinding);
  }



  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController diffControllerCallback) {
    super.addTo(diffControllerCallback);
    // Registers the model for the pre-bind and post-bind state checks after it has been added.
    addWithDebugValidation(diffControllerCallback);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CardBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CardBindingModel that = (CardBindingModel) o;
    // Two null items are equal; a null and a non-null item are not.
    if (cardItem != null ? !cardItem.equals(that.cardItem) : that.cardItem != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: base hash 2 with a null cardItem gives 2×923521 = 1847042 after the empty slots,
    // then 57258302 after the last step.
    int result = super.hashCode();
    // four empty slots ahead of the attributes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (cardItem != null ? cardItem.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The own field comes first, then the base model's description.
    return "CardBindingModel_{"
        + "cardItem=" + cardItem
        + "}"
        + super.toString();
  }
}
