/*
 * Describes a list row that shows a fixed divider layout and pushes no data into it, so both bind
 * methods do nothing. Its identity rests on the base model alone: equals defers entirely to the
 * superclass, and hashCode only scales the superclass hash. The pre- and post-bind hooks recheck
 * that hash against the state recorded when the model was added, which here can only change
 * through base-class state such as the id.
 */
package app.epoxy;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public final class DividerBindingModel extends DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  /**
   * A divider has no layout variables, so the full bind leaves the binding untouched, and the diff
   * bind below does the same.
   */
  @Override public void setDataBindingVariables(@androidx.annotation.NonNull androidx.databinding.ViewDataBinding binding) {
  }

  @Override public void setDataBindingVariables(@androidx.annotation.NonNull androidx.databinding.ViewDataBinding binding,
      @androidx.annotation.NonNull com.airbnb.epoxy.EpoxyModel<?> previousModel) {
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.epoxy_divider;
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
    // Registering through the debug-validation path after the base add gives the later pre- and
    // post-bind checks a recorded state to compare against.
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
    if (!(o instanceof DividerBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each +0 step adds nothing, so the result is the super hash times 31^4, with int overflow
    // wrapping silently: a super hash of 2 gives 2 × 923521 = 1847042.
    return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
  }

  @Override
  public String toString() {
    return "DividerBindingModel_{"
      + "}"
      + super.toString();
  }
}
