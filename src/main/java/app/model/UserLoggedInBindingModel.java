/*
 * Describes the signed-in user row for an Epoxy list. It holds a name, an avatar string, an
 * identified flag and one click listener, and binds them into the epoxy_user_logged_in layout.
 * Setters fill the fields before the model is added. Epoxy then binds all four variables or, given
 * a previous model of this class, only the ones that differ. The three data fields are compared by
 * value and the listener only by nullness, the same way in equals, hashCode and the partial bind.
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

public final class UserLoggedInBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, UserLoggedInModelBuilder {
  /**
   * Display name handed to the layout; compared by value.
   */
  public String username;

  /**
   * Avatar string handed to the layout as is.
   */
  public String userAvatar;

  /**
   * Boxed, so null is a third state apart from true and false, and it reaches the layout
   * unchanged.
   */
  public Boolean isIdentified;

  public View.OnClickListener onClickListener;

  @Override
  public int getDefaultLayout() {
    return R.layout.epoxy_user_logged_in;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public String toString() {
    return a_2.q("UserLoggedInBindingModel_{username=")
        .append(username)
        .append(", userAvatar=").append(userAvatar)
        .append(", isIdentified=").append(isIdentified)
        .append(", onClickListener=").append(onClickListener)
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




  // The numbers are the layout's binding variable ids.
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Variables are set in order: name, avatar, flag, listener. The first one the layout lacks
    // throws, and the rest stay unset.
    if (!binding.setVariable(150, username)) {
      throw new IllegalStateException("The attribute username was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(148, userAvatar)) {
      throw new IllegalStateException("The attribute userAvatar was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(56, isIdentified)) {
      throw new IllegalStateException("The attribute isIdentified was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(97, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // Without a previous model of this class, all four variables are bound.
    if (!(previousModel instanceof UserLoggedInBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    UserLoggedInBindingModel that = (UserLoggedInBindingModel) previousModel;
    // A name going from "x" to "y" is pushed; an equal name, or null to null, is skipped.
    if (username != null ? !username.equals(that.username) : that.username != null) {
      binding.setVariable(150, username);
    }
    if (userAvatar != null ? !userAvatar.equals(that.userAvatar) : that.userAvatar != null) {
      binding.setVariable(148, userAvatar);
    }
    // Boolean.equals is used, so TRUE to null or TRUE to FALSE both rebind.
    if (isIdentified != null ? !isIdentified.equals(that.isIdentified) : that.isIdentified != null) {
      binding.setVariable(56, isIdentified);
    }
    // Only a change between null and non-null rebinds the listener; swapping one non-null listener
    // for another does not.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(97, onClickListener);
    }
  }

  public UserLoggedInModelBuilder setIdentified(Boolean isIdentified) {
    // Each setter calls onMutation before writing so the base class can reject changes made after
    // adding.
    onMutation();
    this.isIdentified = isIdentified;
    return this;
  }

  public UserLoggedInModelBuilder setOnClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public UserLoggedInModelBuilder setUserAvatar(String userAvatar) {
    onMutation();
    this.userAvatar = userAvatar;
    return this;
  }

  public UserLoggedInModelBuilder setUsername(String username) {
    onMutation();
    this.username = username;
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
    if (!(o instanceof UserLoggedInBindingModel)) return false;
    // The base state must match before any field is compared.
    if (!super.equals(o)) return false;
    UserLoggedInBindingModel that = (UserLoggedInBindingModel) o;
    if (username != null ? !username.equals(that.username) : that.username != null) return false;
    if (userAvatar != null ? !userAvatar.equals(that.userAvatar) : that.userAvatar != null) return false;
    if (isIdentified != null ? !isIdentified.equals(that.isIdentified) : that.isIdentified != null) return false;
    // Consistent with the partial bind: a listener counts only as present or absent.
    if ((onClickListener == null) != (that.onClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Field hashes are folded in with multiplier 31 after the base hash. A null field contributes
    // 0.
    result = result + (username != null ? username.hashCode() : 0);
    result = 31 * result + (userAvatar != null ? userAvatar.hashCode() : 0);
    result = 31 * result + (isIdentified != null ? isIdentified.hashCode() : 0);
    // The listener adds 1 or 0, matching its nullness-only equality.
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }
}
