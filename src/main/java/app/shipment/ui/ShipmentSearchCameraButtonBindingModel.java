/*
 * Epoxy data-binding model for the camera button on the shipment search screen, holding only a
 * click listener. The listener counts only by presence in equals, hashCode and rebinding, so
 * replacing one non-null listener with another is seen as no change. requireCameraButton gives the
 * model a fixed string id. The setter calls onMutation before writing, and the pre-bind and
 * post-bind checks reject changes made after the model is added.
 */
package app.shipment.ui;

import android.view.View;

import androidx.appcompat.widget.d0_2;

import at.post.app.R;

import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class ShipmentSearchCameraButtonBindingModel
   extends com.airbnb.epoxy.DataBindingEpoxyModel
   implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>,
   ShipmentSearchCameraButtonModelBuilder {
   /**
    * Nullable; a null listener is bound as null.
    */
   public View.OnClickListener onClickListener;

   @Override
   public final void addTo(com.airbnb.epoxy.EpoxyController diffController) {
      super.addTo(diffController);
      // Called after super.addTo; the bind-time validate calls check against the tracking this
      // sets up.
      addWithDebugValidation(diffController);
   }

   @Override
   public final String toString() {
      return "ShipmentSearchCameraButtonBindingModel_{onClickListener=" + this.onClickListener + "}" + super.toString();
   }

   @Override
   public final com.airbnb.epoxy.EpoxyModel id(long id) {
      // Returns the same instance as EpoxyModel, so chained calls keep working.
      super.id(id);
      return this;
   }







   @Override
   public final void setDataBindingVariables(androidx.databinding.ViewDataBinding viewDataBinding) {
      // Throws when the layout has no variable for the listener, since setVariable then returns
      // false.
      if (!viewDataBinding.setVariable(97, this.onClickListener)) {
         throw new IllegalStateException(
            "The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."
         );
      }
   }

   @Override
   public final void setDataBindingVariables(androidx.databinding.ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
      // A previous model of another class, or null, gets a full bind, which also enforces the
      // missing-variable check.
      if (!(previousModel instanceof ShipmentSearchCameraButtonBindingModel)) {
         setDataBindingVariables(viewDataBinding);
      } else {
         ShipmentSearchCameraButtonBindingModel that = (ShipmentSearchCameraButtonBindingModel)previousModel;
         // The listener is only compared by whether it is set.
         if ((this.onClickListener == null) != (that.onClickListener == null)) {
            // Example: with old listener A and new listener B, both non-null, nothing is re-set
            // and the view keeps A. Going from null to B, or from B to null, re-binds the
            // variable. The return value is not checked here.
            viewDataBinding.setVariable(97, this.onClickListener);
         }
      }
   }

   public final ShipmentSearchCameraButtonModelBuilder requireCameraButton() {
      // A constant id makes every model built this way share the same identity, so across rebuilds
      // diffing matches it to the same row.
      this.id("camera_view_button");
      return this;
   }

   public final ShipmentSearchCameraButtonModelBuilder setOnClickListener(View.OnClickListener onClickListener) {
      // onMutation before the write lets a change made after adding to a controller be detected.
      this.onMutation();
      this.onClickListener = onClickListener;
      return this;
   }


   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ShipmentSearchCameraButtonBindingModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         ShipmentSearchCameraButtonBindingModel that = (ShipmentSearchCameraButtonBindingModel)o;
         Objects.requireNonNull(that);
         // Equal when both listeners are set or both are null, whatever the listener objects are.
         return (this.onClickListener == null) == (that.onClickListener == null);
      }
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode();
      result = d0_2.f(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
      // Adds 1 when a listener is set, matching equals, which looks only at presence.
      return result + (this.onClickListener != null ? 1 : 0);
   }


   @Override
   public final int getDefaultLayout() {
      // Layout inflated for this model unless another is set.
      return R.layout.epoxy_shipment_search_camera_button;
   }

    @Override
    public final void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Fails if the model changed between being added to the controller and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Fails if the model changed while the view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
