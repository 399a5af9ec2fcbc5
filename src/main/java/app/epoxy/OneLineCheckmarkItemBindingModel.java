/*
 * Describes a one-line row with a text, a selected flag and a click listener, bound into the
 * epoxy_one_line_checkmark_item layout. Setters record each change through onMutation before the
 * model is added with addTo. Binding sets all three variables in full, or, against a same-class
 * previous model, only those that changed. The listener is compared only by whether it is null, in
 * binding, in equals and in hashCode alike. That comparison decides which changes the pre-bind and
 * post-bind checks and list diffing can detect.
 */
package app.epoxy;

import at.post.app.R;

import androidx.databinding.ViewDataBinding;

public final class OneLineCheckmarkItemBindingModel
    extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>,
        OneLineCheckmarkItemModelBuilder {

  /**
   * Null text is allowed and is bound as null.
   */
  public String text;

  public boolean isSelected;

  /**
   * Compared only by presence, so replacing one non-null listener with another leaves equals and
   * hashCode unchanged.
   */
  public android.view.View.OnClickListener onClickListener;

  @Override
  public void setDataBindingVariables(ViewDataBinding view, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // Anything other than a same-class previous model triggers the full bind of all three
    // variables.
    if (!(previousModel instanceof OneLineCheckmarkItemBindingModel)) {
      setDataBindingVariables(view);
      return;
    }
    OneLineCheckmarkItemBindingModel that = (OneLineCheckmarkItemBindingModel) previousModel;

    // Each variable is compared on its own, so only the changed ones are pushed to the layout.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      view.setVariable(142, this.text);
    }
    if (isSelected != that.isSelected) {
      view.setVariable(70, this.isSelected);
    }
    // Only a switch between null and non-null causes a rebind. A different non-null listener keeps
    // the one already bound.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      view.setVariable(97, this.onClickListener);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding view) {
    // ids of the layout's binding variables text, isSelected and onClickListener
    if (!view.setVariable(142, this.text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!view.setVariable(70, this.isSelected)) {
      throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!view.setVariable(97, this.onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // Runs after the bind, so a model mutated by the click listener or other binding code during
    // binding fails here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.epoxy_one_line_checkmark_item;
  }

  public OneLineCheckmarkItemModelBuilder setText(String text) {
    // Each setter calls onMutation first, so all three are rejected alike once the model has been
    // added.
    onMutation();
    this.text = text;
    return this;
  }

  public OneLineCheckmarkItemModelBuilder setIsSelected(boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public OneLineCheckmarkItemModelBuilder setOnClickListener(
      android.view.View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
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
   * Visibility events are ignored by this model.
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
    // Hands the holder to the parent's unbind; passing any other holder type fails the cast.
    super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) dataBinding);
  }



  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController diffControllerCallback) {
    super.addTo(diffControllerCallback);
    // Adding happens first, then the model is recorded for the later state checks.
    addWithDebugValidation(diffControllerCallback);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OneLineCheckmarkItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OneLineCheckmarkItemBindingModel that = (OneLineCheckmarkItemBindingModel) o;
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (isSelected != that.isSelected) {
      return false;
    }
    // Listener presence, not identity, decides equality.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: base hash 1, text null, isSelected true and a listener set give 28629151 after the
    // text step, then 887503682, then 1742810371. Values wrap in int arithmetic.
    int result = super.hashCode();
    // four empty slots ahead of the attributes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (isSelected ? 1 : 0);
    // Adds 1 for any listener and 0 for none.
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three fields, then appends the base model's text.
    return "OneLineCheckmarkItemBindingModel_{"
        + "text=" + text
        + ", isSelected=" + isSelected
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
