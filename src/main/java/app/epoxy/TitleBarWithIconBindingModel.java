/*
 * Models a title bar row that shows a single ListItem, handed to its layout as one data binding
 * variable. The item is set through setListItem() before the model is added to an Epoxy
 * controller; addTo() then records the model's state, and the bind hooks check that it has not
 * changed since. A full bind writes the item and fails if the layout has no such variable, while a
 * bind against a previous title bar writes it only when ListItem.equals() reports a difference.
 * equals() and hashCode() rest on the item alone, plus the base model's own fields.
 */
package app.epoxy;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

import app.ui.item.ListItem;

public final class TitleBarWithIconBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>,
        TitleBarWithIconBindingModelBuilder {

  public ListItem listItem;

  @Override
  public void addTo(final EpoxyController controller) {
    // Adding comes before addWithDebugValidation, which records the state the pre- and post-bind
    // checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "TitleBarWithIconBindingModel_{"
        + "listItem="
        + listItem
        + "}"
        + super.toString();
  }


  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails with this message if the model no longer matches what was recorded when it was added,
    // which includes changes inside listItem that alter its hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int position, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {}

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind((DataBindingHolder) object);
  }



  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {

  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.epoxy_title_bar_with_icon;
  }

  /**
   * Sets a fixed string id and leaves listItem as it is, so every model built through this method
   * shares that one id.
   */
  public TitleBarWithIconBindingModelBuilder setParcelStampPackage() {
    id("parcelStamp_package");
    return this;
  }

  public TitleBarWithIconBindingModelBuilder setListItem(ListItem listItem) {
    // onMutation is called before the write so an item replaced after adding is reported.
    onMutation();
    this.listItem = listItem;
    return this;
  }

  // Binding variable id: 79 = listItem
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with that id, and that
    // becomes an exception on the first full bind.
    if (!dataBinding.setVariable(79, listItem)) {
      throw new IllegalStateException("The attribute listItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // Any other previous model, or none, leads to a full bind with its missing-variable check.
    if (!(previousModel instanceof TitleBarWithIconBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    TitleBarWithIconBindingModel that = (TitleBarWithIconBindingModel) previousModel;
    // Rebinding follows ListItem.equals(), so a new item object that equals the previous one is
    // not written again, and a null item replacing a non-null one is written.
    if(this.listItem != null ? !this.listItem.equals(that.listItem)
        : that.listItem != null) {
      dataBinding.setVariable(79, this.listItem);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleBarWithIconBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleBarWithIconBindingModel that = (TitleBarWithIconBindingModel) o;
    if(listItem != null ? !this.listItem.equals(that.listItem)
        : that.listItem != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The hash depends on ListItem.hashCode(), so state changes inside an item count for equality
    // and the bind-time checks only as far as that method reflects them.
    result = 31 * result + (listItem != null ? listItem.hashCode() : 0);
    return result;
  }
}
