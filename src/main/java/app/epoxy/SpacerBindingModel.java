/*
 * Carries one SpacerItem into the spacer layout via data binding. The item is the model's only
 * state of its own: it feeds equals, hashCode and toString, and it can be changed only through the
 * chainable setter, which runs the mutation check first. The bind-time hooks compare the current
 * hash with the one recorded when the model was added, so a spacer changed after that point fails
 * at bind.
 */
package app.epoxy;

import app.ui.item.SpacerItem;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public final class SpacerBindingModel extends DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SpacerBindingModelBuilder {

  public SpacerItem spacer;

  @Override public void setDataBindingVariables(@androidx.annotation.NonNull androidx.databinding.ViewDataBinding binding) {
    // The variable id here must be the same one used in the diff bind below, since both target the
    // single spacer variable.
    if (!binding.setVariable(138, spacer)) {
      throw new IllegalStateException("The attribute spacer was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override public void setDataBindingVariables(@androidx.annotation.NonNull androidx.databinding.ViewDataBinding binding,
      @androidx.annotation.NonNull com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // Only a previous SpacerBindingModel can be diffed against. Any other model, including the
    // floating spacer model, triggers a full bind.
    if (!(previousModel instanceof SpacerBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SpacerBindingModel that = (SpacerBindingModel)previousModel;
    if ((spacer != null ? !spacer.equals(that.spacer) : that.spacer != null)) {
      binding.setVariable(138, spacer);
    }
  }

  public SpacerBindingModelBuilder spacer(SpacerItem spacer) {
    // The check runs before assignment, so a model that is already added fails here rather than
    // later, at bind time.
    onMutation();
    this.spacer = spacer;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.epoxy_spacer;
  }

  @Override
  public void handlePostBind(@androidx.annotation.NonNull final DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder,
      @androidx.annotation.NonNull final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(@androidx.annotation.NonNull final DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, @androidx.annotation.NonNull final DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @androidx.annotation.NonNull final DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpacerBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpacerBindingModel that = (SpacerBindingModel)o;
    // Equality needs the base fields to match and the spacers to be equal by SpacerItem.equals,
    // with two nulls counting as equal.
    if ((spacer != null ? !spacer.equals(that.spacer) : that.spacer != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The result is superHash × 31^5 plus the spacer hash, or plus 0 when the spacer is null. A
    // super hash of 0 with a null spacer yields 0.
    int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    return result + (spacer != null ? spacer.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "SpacerBindingModel_{"
      + "spacer=" + spacer
      + "}"
      + super.toString();
  }
}
