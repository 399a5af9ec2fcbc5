/*
 * Epoxy list model that feeds the shipment search camera layout through data binding with four
 * values: a barcode callback, an abort click listener, a success flag and a viewfinder state
 * listener. Each chained setter calls onMutation before writing. equals, hashCode and the partial
 * rebind treat the two callbacks only as present or absent, while success and the state listener
 * compare by equals. As a result, Epoxy sees no change when one non-null callback is swapped for
 * another, and the view keeps the earlier callback until it is fully rebound.
 */
package app.shipment.ui;

import android.view.View;

import at.post.app.R;
import at.post.shipment.ui.views.ShipmentSearchViewfinder;
import barcode.BarcodeCallback;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class ShipmentSearchCameraViewBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShipmentSearchCameraViewModelBuilder {
  /**
   * Compared only by nullness, so which instance it is never affects diffing or rebinding.
   */
  public BarcodeCallback barcodeCallback_BarcodeCallback;

  public View.OnClickListener abortOnClickListener_OnClickListener;

  /**
   * Boxed, so it may be null as well as true or false; null compares equal only to null.
   */
  public Boolean success_Boolean;

  /**
   * Unlike the two callbacks, this is compared with equals, so a new listener instance that is not
   * equal triggers a rebind.
   */
  public ShipmentSearchViewfinder.StateListener stateListener_StateListener;

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the state that the bind-time checks later compare against; since callbacks count
    // only as present or absent, swapping one is not seen as a change.
    addWithDebugValidation(controller);
  }







  @Override
  public final void setDataBindingVariables(ViewDataBinding _binding) {
    // A full bind sets all four variables in a fixed order and throws at the first one the layout
    // lacks, leaving the earlier ones already set.
    if (!_binding.setVariable(6, barcodeCallback_BarcodeCallback)) {
      throw new IllegalStateException("The attribute barcodeCallback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!_binding.setVariable(141, success_Boolean)) {
      throw new IllegalStateException("The attribute success was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!_binding.setVariable(140, stateListener_StateListener)) {
      throw new IllegalStateException("The attribute stateListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!_binding.setVariable(1, abortOnClickListener_OnClickListener)) {
      throw new IllegalStateException("The attribute abortOnClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Callbacks are compared by presence only, the other variables by value
  @Override
  public final void setDataBindingVariables(ViewDataBinding _binding, EpoxyModel<?> _previousModel) {
    if (!(_previousModel instanceof ShipmentSearchCameraViewBindingModel)) {
      setDataBindingVariables(_binding);
      return;
    }
    ShipmentSearchCameraViewBindingModel other = (ShipmentSearchCameraViewBindingModel) _previousModel;
    // Example: the previous model had callback A and this one has callback B; both are non-null,
    // so nothing is rebound and the layout keeps A.
    if ((barcodeCallback_BarcodeCallback == null) != (other.barcodeCallback_BarcodeCallback == null)) {
      _binding.setVariable(6, barcodeCallback_BarcodeCallback);
    }
    // Moving success from null to false counts as a change and rebinds.
    if (success_Boolean != null ? !success_Boolean.equals(other.success_Boolean) : other.success_Boolean != null) {
      _binding.setVariable(141, success_Boolean);
    }
    if (stateListener_StateListener != null ? !stateListener_StateListener.equals(other.stateListener_StateListener) : other.stateListener_StateListener != null) {
      _binding.setVariable(140, stateListener_StateListener);
    }
    // Only a change from set to unset, or back, rebinds the abort listener.
    if ((abortOnClickListener_OnClickListener == null) != (other.abortOnClickListener_OnClickListener == null)) {
      _binding.setVariable(1, abortOnClickListener_OnClickListener);
    }
  }

  public final ShipmentSearchCameraViewModelBuilder barcodeCallback(BarcodeCallback barcodeCallback) {
    onMutation();
    this.barcodeCallback_BarcodeCallback = barcodeCallback;
    return this;
  }

  public final ShipmentSearchCameraViewModelBuilder abortOnClickListener(View.OnClickListener abortOnClickListener) {
    onMutation();
    this.abortOnClickListener_OnClickListener = abortOnClickListener;
    return this;
  }

  public final ShipmentSearchCameraViewModelBuilder success(Boolean success) {
    // onMutation fires before every field write, so edits after adding trip the bind-time checks
    // whenever the hash differs.
    onMutation();
    this.success_Boolean = success;
    return this;
  }

  public final ShipmentSearchCameraViewModelBuilder stateListener(ShipmentSearchViewfinder.StateListener stateListener) {
    onMutation();
    this.stateListener_StateListener = stateListener;
    return this;
  }

  public final ShipmentSearchCameraViewModelBuilder cameraView() {
    // Assigns the fixed id for this model; two camera views in one build would share it.
    id("camera_view");
    return this;
  }



  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ShipmentSearchCameraViewBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShipmentSearchCameraViewBindingModel that = (ShipmentSearchCameraViewBindingModel) o;
    // Mirrors the partial rebind: callbacks compare by nullness, so equals and hashCode agree.
    if ((barcodeCallback_BarcodeCallback == null) != (that.barcodeCallback_BarcodeCallback == null)) {
      return false;
    }
    if (success_Boolean != null ? !success_Boolean.equals(that.success_Boolean) : that.success_Boolean != null) {
      return false;
    }
    if (stateListener_StateListener != null ? !stateListener_StateListener.equals(that.stateListener_StateListener) : that.stateListener_StateListener != null) {
      return false;
    }
    if ((abortOnClickListener_OnClickListener == null) != (that.abortOnClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = androidx.appcompat.widget.d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // A present callback adds 1 and an absent one adds 0, before the sum is multiplied by 31.
    result = 31 * (result + (barcodeCallback_BarcodeCallback != null ? 1 : 0));
    result = 31 * (result + (success_Boolean != null ? success_Boolean.hashCode() : 0));
    result = 31 * (result + (stateListener_StateListener != null ? stateListener_StateListener.hashCode() : 0));
    // Example with h the value from the first line, both callbacks set, and success and listener
    // null: the result is 31*(31*(31*(h+1)))+1, with int overflow wrapping silently.
    result = result + (abortOnClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public final EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.epoxy_shipment_search_camera_view;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ShipmentSearchCameraViewBindingModel_{");
    sb.append("barcodeCallback=");
    sb.append(this.barcodeCallback_BarcodeCallback);
    sb.append(", ");
    sb.append("success=");
    sb.append(this.success_Boolean);
    sb.append(", ");
    sb.append("stateListener=");
    sb.append(this.stateListener_StateListener);
    sb.append(", ");
    sb.append("abortOnClickListener=");
    sb.append(this.abortOnClickListener_OnClickListener);
    sb.append("}");
    sb.append(super.toString());
    return sb.toString();
  }






    @Override
    public final void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Throws if the hash changed between adding and binding; a swapped callback goes unnoticed
        // because only its presence is hashed.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
