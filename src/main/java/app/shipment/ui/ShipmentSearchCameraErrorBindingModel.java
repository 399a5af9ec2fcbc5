/*
 * Epoxy list model that binds one text string into the epoxy_shipment_search_camera_error layout
 * through data binding. setText marks the mutation before writing, and setCameraError assigns the
 * fixed id camera_error. equals and hashCode compare the text, so Epoxy can diff models and detect
 * changes made after adding. Rebinding against a previous model of this class pushes the text only
 * when it differs.
 */
package app.shipment.ui;

import at.post.app.R;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class ShipmentSearchCameraErrorBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShipmentSearchCameraErrorModelBuilder {
  public String text_String;

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The state recorded here is what handlePreBind and handlePostBind compare the model to.
    addWithDebugValidation(controller);
  }







  @Override
  public final void setDataBindingVariables(ViewDataBinding _binding) {
    // A layout without this variable makes setVariable return false, which becomes an
    // IllegalStateException on a full bind.
    if (!_binding.setVariable(142, text_String)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only rebinds the variables that differ from the previously bound model
  @Override
  public final void setDataBindingVariables(ViewDataBinding _binding, EpoxyModel<?> _previousModel) {
    if (!(_previousModel instanceof ShipmentSearchCameraErrorBindingModel)) {
      setDataBindingVariables(_binding);
      return;
    }
    ShipmentSearchCameraErrorBindingModel other = (ShipmentSearchCameraErrorBindingModel) _previousModel;
    // Example: previous text "A" and new text "A" skips the bind, while a new null with previous
    // "A" rebinds null.
    if (text_String != null ? !text_String.equals(other.text_String) : other.text_String != null) {
      _binding.setVariable(142, text_String);
    }
  }

  public final ShipmentSearchCameraErrorModelBuilder setCameraError() {
    // Chained call; the returned builder is this same model, now carrying the fixed id.
    id("camera_error");
    return this;
  }

  public final ShipmentSearchCameraErrorModelBuilder setText(String text) {
    // onMutation comes before the write, so edits after adding are caught by the bind-time checks.
    onMutation();
    this.text_String = text;
    return this;
  }



  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ShipmentSearchCameraErrorBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShipmentSearchCameraErrorBindingModel that = (ShipmentSearchCameraErrorBindingModel) o;
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = androidx.appcompat.widget.d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // A null text contributes 0, so null and any text whose hash is 0 hash alike; equals still
    // tells them apart.
    result = result + (text_String != null ? text_String.hashCode() : 0);
    return result;
  }

  @Override
  public final EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.epoxy_shipment_search_camera_error;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ShipmentSearchCameraErrorBindingModel_{");
    sb.append("text=");
    sb.append(text_String);
    sb.append("}");
    sb.append(super.toString());
    // Appends the inherited description after the field list.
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
        // Throws if the model changed after being added but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
