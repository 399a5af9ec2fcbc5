/*
 * Describes a placeholder row shown while user data loads, backed by the epoxy_user_loading layout
 * and carrying no binding variables. Its only setter, setUserId, gives it a fixed id, and the bind
 * hooks check that it was not changed after being added. With no fields of its own, its equality
 * and hashing rest entirely on the base class.
 */
package app.model;

import android.support.v4.media.a_2;

import at.post.app.R;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class UserLoadingBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, UserLoadingModelBuilder {
  @Override
  public int getDefaultLayout() {
    // Layout drawn for this row.
    return R.layout.epoxy_user_loading;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public String toString() {
    return a_2.q("UserLoadingBindingModel_{}")
        .append(super.toString())
        .toString();
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float x, float y, int width, int height, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // No work is done on visibility events.
    DataBindingEpoxyModel.DataBindingHolder castedHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
  }

  @Override
  public void onVisibilityStateChanged(int position, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    DataBindingEpoxyModel.DataBindingHolder castedHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
  }




  /**
   * Nothing to bind: this model passes no variables to its layout.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // Whatever the previous model is, there are no variables to push, so both paths end without
    // binding.
    if (!(previousModel instanceof UserLoadingBindingModel)) {
      return;
    }
    UserLoadingBindingModel that = (UserLoadingBindingModel) previousModel;
  }

  // Gives the model the fixed id "user".
  public UserLoadingModelBuilder setUserId() {
    // UserLoggedOutBindingModel's setUserId uses this same id.
    id("user");
    return this;
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    DataBindingEpoxyModel.DataBindingHolder castedHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    // Checks that binding itself did not change the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    DataBindingEpoxyModel.DataBindingHolder castedHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    // Checks that nothing changed the model between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserLoadingBindingModel)) return false;
    // With no fields, equality is whatever the base class decides.
    if (!super.equals(o)) return false;
    UserLoadingBindingModel that = (UserLoadingBindingModel) o;
    return true;
  }

  @Override
  public int hashCode() {
    // Four zero-valued slots multiply the base hash by 31 four times. A base hash of 1 gives
    // 923521; larger values wrap around in int arithmetic.
    int result = (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    return result;
  }
}
