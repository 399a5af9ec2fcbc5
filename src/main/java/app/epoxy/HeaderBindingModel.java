/*
 * Holds the two values a header row's layout binds, a HeaderItem and a button-visibility flag, and
 * pushes them into a data binding. A controller builds it through the chainable setters, each of
 * which passes the mutation check before writing. Once the model is added, the pre- and post-bind
 * hooks fail if its hash has changed since. Rebinding over an earlier model of the same class
 * pushes only the values that differ, while any other previous model gets a full bind.
 */
package app.epoxy;

import androidx.annotation.Nullable;

import app.ui.item.HeaderItem;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public final class HeaderBindingModel extends DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HeaderBindingModelBuilder {

  public boolean isButtonVisible;

  /**
   * Both this and isButtonVisible take part in equals and hashCode, so changing either after the
   * model is added trips the bind-time checks.
   */
  public HeaderItem headerItem;

  @Override public void setDataBindingVariables(@androidx.annotation.NonNull androidx.databinding.ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable under that id, so a layout
    // missing the variable fails fast here with an exception.
    if (!binding.setVariable(47, isButtonVisible)) {
      throw new IllegalStateException("The attribute isButtonVisible was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(38, headerItem)) {
      throw new IllegalStateException("The attribute headerItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override public void setDataBindingVariables(@androidx.annotation.NonNull androidx.databinding.ViewDataBinding binding,
      @androidx.annotation.NonNull com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // A previous model of a different class offers nothing to compare against, so every variable
    // is set again.
    if (!(previousModel instanceof HeaderBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    HeaderBindingModel that = (HeaderBindingModel)previousModel;
    if (isButtonVisible != that.isButtonVisible) {
      binding.setVariable(47, isButtonVisible);
    }
    // The comparison is null-aware: null against null skips the update, while null against an
    // item, or the reverse, pushes the new value, which may itself be null. Unlike the full bind,
    // this path ignores the return value of setVariable.
    if ((headerItem != null ? !headerItem.equals(that.headerItem) : that.headerItem != null)) {
      binding.setVariable(38, headerItem);
    }
  }

  public HeaderBindingModelBuilder headerItem(HeaderItem headerItem) {
    // onMutation runs before the write so Epoxy can reject a change made after the model was added
    // to a controller.
    onMutation();
    this.headerItem = headerItem;
    return this;
  }

  public HeaderBindingModelBuilder headerId(@Nullable CharSequence id) {
    // Delegates to the base id(CharSequence), which derives the numeric id from the text, and
    // returns this typed as the builder.
    id(id);
    return this;
  }

  public HeaderBindingModelBuilder isButtonVisible(boolean isButtonVisible) {
    onMutation();
    this.isButtonVisible = isButtonVisible;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.epoxy_header;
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
    if (!(o instanceof HeaderBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderBindingModel that = (HeaderBindingModel)o;
    if (isButtonVisible != that.isButtonVisible) {
      return false;
    }
    if ((headerItem != null ? !headerItem.equals(that.headerItem) : that.headerItem != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This works out to superHash × 31^6 + 31 × (1 if the button is visible, else 0) before the
    // item hash is added. With a super hash of 0, a visible button and a null item, the result is
    // 31.
    int result = (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (isButtonVisible ? 1 : 0))
        * 31;
    return result + (headerItem != null ? headerItem.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "HeaderBindingModel_{"
      + "isButtonVisible=" + isButtonVisible
      + ", headerItem=" + headerItem
      + "}"
      + super.toString();
  }
}
