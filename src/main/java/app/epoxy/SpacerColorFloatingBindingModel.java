/*
 * Has the same shape as the plain spacer model but inflates the floating colour spacer layout,
 * pushing one SpacerItem into the binding either in full or as a diff. This class is final and
 * unrelated to the plain spacer model by inheritance. As a result, equals and the diff bind treat
 * the two as different even when they hold an equal SpacerItem, so switching between them causes a
 * full rebind.
 */
package app.epoxy;

import app.ui.item.SpacerItem;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public final class SpacerColorFloatingBindingModel extends DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    SpacerColorFloatingBindingModelBuilder {

  public SpacerItem spacer;

  @Override public void setDataBindingVariables(@androidx.annotation.NonNull androidx.databinding.ViewDataBinding binding) {
    // Throws if the layout lacks the variable, so the layout and this model must agree on it.
    if (!binding.setVariable(138, spacer)) {
      throw new IllegalStateException("The attribute spacer was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override public void setDataBindingVariables(@androidx.annotation.NonNull androidx.databinding.ViewDataBinding binding,
      @androidx.annotation.NonNull com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof SpacerColorFloatingBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SpacerColorFloatingBindingModel that = (SpacerColorFloatingBindingModel)previousModel;
    // Pushes the spacer only when it changed by SpacerItem.equals; an unchanged or both-null
    // spacer leaves the binding as the previous model left it.
    if ((spacer != null ? !spacer.equals(that.spacer) : that.spacer != null)) {
      binding.setVariable(138, spacer);
    }
  }

  public SpacerColorFloatingBindingModelBuilder spacer(SpacerItem spacer) {
    // Called ahead of the assignment so the mutation check sees the model before it changes; the
    // setter returns this for chaining.
    onMutation();
    this.spacer = spacer;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.epoxy_spacer_color_floating;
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
    if (!(o instanceof SpacerColorFloatingBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpacerColorFloatingBindingModel that = (SpacerColorFloatingBindingModel)o;
    if ((spacer != null ? !spacer.equals(that.spacer) : that.spacer != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Every addition before the final multiply is 0, giving superHash × 28629151 (31^5); the
    // spacer hash is then added, and int arithmetic wraps silently on overflow.
    int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    return result + (spacer != null ? spacer.hashCode() : 0);
  }

  @Override
  public String toString() {
    // The class tag and the spacer are followed directly by the base toString output.
    return "SpacerColorFloatingBindingModel_{"
      + "spacer=" + spacer
      + "}"
      + super.toString();
  }
}
