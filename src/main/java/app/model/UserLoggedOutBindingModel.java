/*
 * Describes the signed-out user row for an Epoxy list, binding one click listener into the
 * epoxy_user_logged_out layout. setUserId gives it the same fixed id as the loading row, and
 * setOnClickListener sets the listener before the model is added to a controller. equals, hashCode
 * and the partial bind check only whether the listener is null. So Epoxy sees a row with one
 * listener and a row with a different one as unchanged.
 */
package app.model;

import android.support.v4.media.a_2;
import android.view.View;

import androidx.appcompat.widget.d0_2;

import at.post.app.R;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class UserLoggedOutBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, UserLoggedOutModelBuilder {
  /**
   * The only variable handed to the layout.
   */
  public View.OnClickListener onClickListener;

  @Override
  public int getDefaultLayout() {
    return R.layout.epoxy_user_logged_out;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public String toString() {
    return a_2.q("UserLoggedOutBindingModel_{onClickListener=")
        .append(onClickListener)
        .append("}")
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




  // The number is the layout's binding variable id.
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Throws when the layout has no variable for this id, since setVariable then returns false.
    if (!binding.setVariable(97, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // With no previous model of this class, the listener is bound in full.
    if (!(previousModel instanceof UserLoggedOutBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    UserLoggedOutBindingModel that = (UserLoggedOutBindingModel) previousModel;
    // Rebinds only when the listener goes between null and non-null.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(97, onClickListener);
    }
  }

  // Gives the model the fixed id "user".
  public UserLoggedOutModelBuilder setUserId() {
    // UserLoadingBindingModel's setUserId uses this same id.
    id("user");
    return this;
  }

  public UserLoggedOutModelBuilder setOnClickListener(View.OnClickListener onClickListener) {
    // onMutation precedes the write so the base class can reject a change made after adding.
    onMutation();
    this.onClickListener = onClickListener;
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
    if (!(o instanceof UserLoggedOutBindingModel)) return false;
    // The base state must match; the listener then counts only as present or absent.
    if (!super.equals(o)) return false;
    UserLoggedOutBindingModel that = (UserLoggedOutBindingModel) o;
    if ((onClickListener == null) != (that.onClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Adds 1 when a listener is set and 0 otherwise, so the hash agrees with the nullness-only
    // equals.
    result = result + (onClickListener != null ? 1 : 0);
    return result;
  }
}
