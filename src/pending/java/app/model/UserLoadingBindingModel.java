package app.model;

import android.support.v4.media.a_2;

import at.post.app.R;

import binding.BaseBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy list row for the layout epoxy_user_loading. It carries no fields, so it has nothing to
 * bind.
 */
public final class UserLoadingBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel, UserLoadingModelBuilder {
  @Override
  public int x() {
    return R.layout.epoxy_user_loading;
  }

  @Override
  public void r(EpoxyController modelCollector) {
    modelCollector.addInternal(this);
    s(modelCollector);
  }

  @Override
  public String toString() {
    return a_2.q("UserLoadingBindingModel_{}")
        .append(super.toString())
        .toString();
  }

  @Override
  public EpoxyModel A(long id) {
    super.A(id);
    return this;
  }

  @Override
  public void I(float x, float y, int width, int height, Object holder) {
    DataBindingEpoxyModel.DataBindingHolder castedHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
  }

  @Override
  public void J(int position, Object holder) {
    DataBindingEpoxyModel.DataBindingHolder castedHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
  }

  @Override
  public void K(Object holder) {
    super.V((DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  @Override
  public void Q(EpoxyHolder holder) {
    DataBindingEpoxyModel.DataBindingHolder castedHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
  }

  @Override
  public void J(int position, EpoxyHolder holder) {
    DataBindingEpoxyModel.DataBindingHolder castedHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
  }

  @Override
  public void K(EpoxyHolder holder) {
    super.V((DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  @Override
  public void T(BaseBinding binding) {
  }

  @Override
  public void U(BaseBinding binding, EpoxyModel previousModel) {
    // Whatever the previous model is, there is no field to compare, so this method never writes to
    // the binding.
    if (!(previousModel instanceof UserLoadingBindingModel)) {
      return;
    }
    UserLoadingBindingModel that = (UserLoadingBindingModel) previousModel;
  }

  // Gives the model the fixed id "user".
  public UserLoadingModelBuilder setUserId() {
    B("user");
    return this;
  }

  @Override
  public void c(Object holder, int position) {
    DataBindingEpoxyModel.DataBindingHolder castedHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    L("The model was changed during the bind call.", position);
  }

  @Override
  public void k(Object holder, int position) {
    DataBindingEpoxyModel.DataBindingHolder castedHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    L("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Two instances are equal exactly when the base class equality holds, since there are no
    // fields of its own.
    if (!(o instanceof UserLoadingBindingModel)) return false;
    if (!super.equals(o)) return false;
    UserLoadingBindingModel that = (UserLoadingBindingModel) o;
    return true;
  }

  @Override
  public int hashCode() {
    // Each of the four zero terms only multiplies by 31. For a base hash h the result is h *
    // 923521, which is 31 to the fourth power, wrapping on int overflow.
    int result = (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    return result;
  }
}
