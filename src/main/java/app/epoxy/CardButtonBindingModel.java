/*
 * Describes one list row that binds a ButtonItem into the epoxy_card_button data binding layout.
 * The setter records the change through onMutation and returns the builder type, so calls can be
 * chained before the model is added with addTo. A full bind sets the variable and throws if the
 * layout lacks it. A bind against a same-class previous model only resets the item when it
 * differs. The pre-bind and post-bind checks rely on equals and hashCode, which cover the base
 * state and buttonItem.
 */
package app.epoxy;

import app.ui.item.ButtonItem;

import at.post.app.R;

import androidx.databinding.ViewDataBinding;

public final class CardButtonBindingModel
    extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>,
        CardButtonModelBuilder {

  /**
   * A direct write bypasses onMutation; use setButtonItem to keep the added-model check.
   */
  public ButtonItem buttonItem;

  @Override
  public void setDataBindingVariables(ViewDataBinding view, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // A null or other-class previous model falls back to the full bind with its missing-variable
    // check.
    if (!(previousModel instanceof CardButtonBindingModel)) {
      setDataBindingVariables(view);
      return;
    }
    CardButtonBindingModel that = (CardButtonBindingModel) previousModel;

    // Only a changed item is pushed; the result of setVariable is not checked on this path.
    if (buttonItem != null ? !buttonItem.equals(that.buttonItem) : that.buttonItem != null) {
      // Uses the same variable id as the other button model because both layouts name the variable
      // buttonItem.
      view.setVariable(12, this.buttonItem);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding view) {
    // id of the layout's binding variable buttonItem
    if (!view.setVariable(12, this.buttonItem)) {
      throw new IllegalStateException("The attribute buttonItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // Catches changes that a binding callback made to this model while it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.epoxy_card_button;
  }

  public CardButtonModelBuilder setButtonItem(ButtonItem buttonItem) {
    // Called before the field changes, so a mutation after adding is rejected with the old value
    // still in place.
    onMutation();
    this.buttonItem = buttonItem;
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }


  /**
   * This model ignores visibility callbacks.
   */
  @Override
  public void onVisibilityChanged(float xProgress, float yProgress, int carouselWidth, int carouselHeight,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBinding) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBinding) {
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // Delegates to the parent's unbind; any holder that is not a DataBindingHolder fails the cast.
    super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) dataBinding);
  }



  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController diffControllerCallback) {
    super.addTo(diffControllerCallback);
    // The model is added first and then recorded for the state validation performed at bind time.
    addWithDebugValidation(diffControllerCallback);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CardButtonBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CardButtonBindingModel that = (CardButtonBindingModel) o;
    if (buttonItem != null ? !buttonItem.equals(that.buttonItem) : that.buttonItem != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with base hash 3 and a buttonItem hashing to 5, the empty slots give 2770563 and
    // the last step gives 85887458.
    int result = super.hashCode();
    // four empty slots ahead of the attributes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (buttonItem != null ? buttonItem.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Own field first, then the base model's text.
    return "CardButtonBindingModel_{"
        + "buttonItem=" + buttonItem
        + "}"
        + super.toString();
  }
}
