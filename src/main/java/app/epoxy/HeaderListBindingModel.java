/*
 * Binds a single HeaderItem into the header-list layout through data binding. The item is set
 * through a chainable setter guarded by the mutation check. Because the item takes part in equals
 * and hashCode, the bind-time hooks catch any change to it after the model was added to a
 * controller. When rebinding over an earlier model of the same class, the item is pushed only if
 * it differs; otherwise everything is bound afresh.
 */
package app.epoxy;

import app.ui.item.HeaderItem;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public final class HeaderListBindingModel extends DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HeaderListBindingModelBuilder {

  public HeaderItem headerItem;

  @Override public void setDataBindingVariables(@androidx.annotation.NonNull androidx.databinding.ViewDataBinding binding) {
    // The full bind throws when the layout has no variable under this id, instead of silently
    // leaving the view unbound.
    if (!binding.setVariable(38, headerItem)) {
      throw new IllegalStateException("The attribute headerItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override public void setDataBindingVariables(@androidx.annotation.NonNull androidx.databinding.ViewDataBinding binding,
      @androidx.annotation.NonNull com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof HeaderListBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    HeaderListBindingModel that = (HeaderListBindingModel)previousModel;
    // Two nulls count as unchanged; otherwise equals on the current item decides. A null current
    // item against a non-null previous one therefore still pushes null into the binding.
    if ((headerItem != null ? !headerItem.equals(that.headerItem) : that.headerItem != null)) {
      binding.setVariable(38, headerItem);
    }
  }

  public HeaderListBindingModelBuilder headerItem(HeaderItem headerItem) {
    // This must precede the write, so that a model already handed to a controller is rejected
    // before its state changes.
    onMutation();
    this.headerItem = headerItem;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.epoxy_header_list;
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
    if (!(o instanceof HeaderListBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderListBindingModel that = (HeaderListBindingModel)o;
    if ((headerItem != null ? !headerItem.equals(that.headerItem) : that.headerItem != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The four +0 steps and the final multiply give superHash × 31^5. For a super hash of 1 that
    // is 28629151, to which the item hash (or 0 when the item is null) is added, wrapping on int
    // overflow.
    int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    return result + (headerItem != null ? headerItem.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "HeaderListBindingModel_{"
      + "headerItem=" + headerItem
      + "}"
      + super.toString();
  }
}
