/*
 * Describes one push-setting row for an Epoxy list, binding a single PushSettingItem into the
 * epoxy_settings_item layout. setSetting fills the model before it is added to a controller. Epoxy
 * then binds it fully, or, against a previous model of this class, only when the setting differs
 * by equals. equals and hashCode compare the setting by value, so any change in PushSettingItem's
 * equality makes Epoxy treat the row as changed.
 */
package app.model;

import android.support.v4.media.a_2;

import androidx.appcompat.widget.d0_2;

import at.post.app.R;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.profile.items.PushSettingItem;

public final class SettingsItemBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, SettingsItemModelBuilder {
  /**
   * The item handed to the layout; it may be null, and equals and hashCode treat null as a value.
   */
  public PushSettingItem setting;

  @Override
  public int getDefaultLayout() {
    return R.layout.epoxy_settings_item;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public String toString() {
    return a_2.q("SettingsItemBindingModel_{setting=")
        .append(setting)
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
    // Throws if the layout declares no variable for this id, because setVariable then returns
    // false.
    if (!binding.setVariable(131, setting)) {
      throw new IllegalStateException("The attribute setting was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // A previous model of another class, or none, gives nothing to compare, so the setting is
    // bound in full.
    if (!(previousModel instanceof SettingsItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SettingsItemBindingModel that = (SettingsItemBindingModel) previousModel;
    // Depends on PushSettingItem.equals. Two distinct but equal items skip the rebind, and null to
    // null skips it as well.
    if (setting != null ? !setting.equals(that.setting) : that.setting != null) {
      binding.setVariable(131, setting);
    }
  }

  public SettingsItemModelBuilder setSetting(PushSettingItem setting) {
    // onMutation precedes the write so the base class can reject a change made after adding.
    onMutation();
    this.setting = setting;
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
    if (!(o instanceof SettingsItemBindingModel)) return false;
    // The base state must match first; only then is the setting compared.
    if (!super.equals(o)) return false;
    SettingsItemBindingModel that = (SettingsItemBindingModel) o;
    if (setting != null ? !setting.equals(that.setting) : that.setting != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // A null setting contributes 0, so it hashes the same as any setting whose hashCode is 0.
    result = result + (setting != null ? setting.hashCode() : 0);
    return result;
  }
}
