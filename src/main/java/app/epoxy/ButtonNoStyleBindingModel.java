/*
 * Describes one list row that shows a single ButtonItem through the epoxy_button_no_style data
 * binding layout. The setter must run before the model is added to a controller with addTo. After
 * that, handlePreBind and handlePostBind fail if the model's state has changed. Binding pushes
 * buttonItem into the layout: in full, or, when a previous model of the same class is given, only
 * if the item differs. equals and hashCode combine the base model state with buttonItem, and the
 * change checks and list diffing rely on them.
 */
package app.epoxy;

import app.ui.item.ButtonItem;

import at.post.app.R;

import androidx.databinding.ViewDataBinding;

public final class ButtonNoStyleBindingModel
    extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>,
        ButtonNoStyleModel {

  /**
   * Writing this field directly skips the onMutation check that setButtonItem performs.
   */
  public ButtonItem buttonItem;

  @Override
  public void setDataBindingVariables(ViewDataBinding view, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // A null or different-class previous model has nothing to compare against, so every variable
    // is bound in full. Only that full path checks setVariable's result.
    if (!(previousModel instanceof ButtonNoStyleBindingModel)) {
      setDataBindingVariables(view);
      return;
    }
    ButtonNoStyleBindingModel that = (ButtonNoStyleBindingModel) previousModel;

    // Null-safe comparison: the item is rebound when exactly one side is null, or when both are
    // non-null and unequal. Two nulls count as unchanged.
    if (buttonItem != null ? !buttonItem.equals(that.buttonItem) : that.buttonItem != null) {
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
    // Runs after binding, so a model changed by a binding callback is reported here with its
    // adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.epoxy_button_no_style;
  }

  public ButtonNoStyleModel setButtonItem(ButtonItem buttonItem) {
    // onMutation runs before the assignment, so a model already added to a controller is rejected
    // before its field changes.
    onMutation();
    this.buttonItem = buttonItem;
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    // Returns this model so calls can be chained after the id is set.
    super.id(id);
    return this;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }


  /**
   * Visibility events are accepted and ignored.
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
    // Delegates to the parent's unbind; the holder must be a DataBindingHolder or the cast throws.
    super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) dataBinding);
  }



  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController diffControllerCallback) {
    // Adds this model to the controller, then validates it against the same controller (addWithDebugValidation).
    super.addTo(diffControllerCallback);
    // The order matters: the model is first added, then registered for the state checks that
    // handlePreBind and handlePostBind later perform.
    addWithDebugValidation(diffControllerCallback);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ButtonNoStyleBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ButtonNoStyleBindingModel that = (ButtonNoStyleBindingModel) o;
    if (buttonItem != null ? !buttonItem.equals(that.buttonItem) : that.buttonItem != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with a base hash of 1 and a null buttonItem, the four steps give 923521 and the
    // last step gives 28629151. Larger values wrap around in int arithmetic.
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
    // The model's own field is listed first, followed by the base model's text.
    return "ButtonNoStyleBindingModel_{"
        + "buttonItem=" + buttonItem
        + "}"
        + super.toString();
  }
}
