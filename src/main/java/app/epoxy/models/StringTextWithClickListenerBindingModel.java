/*
 * Epoxy data-binding model for a row that shows a string and carries a click callback. The text is
 * compared by value, but the callback only by whether one is set, in equals, hashCode and
 * rebinding alike. So replacing one non-null callback with another counts as no change. Setters
 * call onMutation before writing, and pre-bind and post-bind validation reject changes made after
 * the model is added.
 */
package app.epoxy.models;

import androidx.appcompat.widget.d0_2;

import at.post.app.R;

import app.ui.listeners.StringAction;

import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class StringTextWithClickListenerBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, StringTextWithClickListenerModelBuilder {
   /**
    * Nullable; a null text is bound as null, and two null texts compare equal.
    */
   public String text;
   public StringAction callback;

   @Override
   public final void addTo(com.airbnb.epoxy.EpoxyController diffController) {
      super.addTo(diffController);
      // Called after super.addTo; the bind-time validate calls check against what this sets up.
      addWithDebugValidation(diffController);
   }

   @Override
   public final String toString() {
      return "StringTextWithClickListenerBindingModel_{text=" + this.text + ", callback=" + this.callback + "}" + super.toString();
   }

   @Override
   public final com.airbnb.epoxy.EpoxyModel id(long id) {
      // Keeps the fluent chain on this instance while delegating the id to the base model.
      super.id(id);
      return this;
   }

   @Override
   public final void onVisibilityChanged(float x, float y, int width, int height, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder castedHolder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder)holder;
   }

   @Override
   public final void onVisibilityStateChanged(int position, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder castedHolder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder)holder;
   }

   @Override
   public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
      super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder)holder);
   }




   @Override
   public final void setDataBindingVariables(androidx.databinding.ViewDataBinding viewDataBinding) {
      // Variables are set in order and the first missing one throws, so without a text variable
      // the callback is never set.
      if (!viewDataBinding.setVariable(142, this.text)) {
         throw new IllegalStateException(
            "The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."
         );
      } else if (!viewDataBinding.setVariable(15, this.callback)) {
         throw new IllegalStateException(
            "The attribute callback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."
         );
      }
   }

   @Override
   public final void setDataBindingVariables(androidx.databinding.ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
      // No previous model of this class, including null, means every variable is bound fresh.
      if (!(previousModel instanceof StringTextWithClickListenerBindingModel)) {
         setDataBindingVariables(viewDataBinding);
      } else {
         StringTextWithClickListenerBindingModel that = (StringTextWithClickListenerBindingModel)previousModel;
         // The text is re-set only when it differs: a non-null text is compared with equals, and a
         // null text is re-set only if the previous text was non-null. The return value of
         // setVariable is not checked on this path.
         if (this.text != null) {
            if (!this.text.equals(that.text)) {
               viewDataBinding.setVariable(142, this.text);
            }
         } else if (that.text != null) {
            viewDataBinding.setVariable(142, this.text);
         }

         // The callback is only compared by whether it is set.
         if ((this.callback == null) != (that.callback == null)) {
            // Example: with old callback A and new callback B, both non-null, the condition is
            // false and the view keeps A. Going from null to B, or from A to null, re-sets the
            // variable.
            viewDataBinding.setVariable(15, this.callback);
         }
      }
   }

   /**
    * Calls onMutation() before the write so late mutation after adding to a controller is detected.
    */
   public final StringTextWithClickListenerModelBuilder setCallback(StringAction callback) {
      onMutation();
      this.callback = callback;
      return this;
   }

   public final StringTextWithClickListenerModelBuilder setText(String text) {
      // Same onMutation-before-write rule as setCallback.
      onMutation();
      this.text = text;
      return this;
   }

   @Override
   public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder castedHolder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder)holder;
      // Fails if the model was changed while being bound.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof StringTextWithClickListenerBindingModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         StringTextWithClickListenerBindingModel that = (StringTextWithClickListenerBindingModel)o;
         Objects.requireNonNull(that);
         // Two null texts are equal; a null text against a non-null text is not.
         if (this.text != null) {
            if (!this.text.equals(that.text)) {
               return false;
            }
         } else if (that.text != null) {
            return false;
         }

         // Only the presence of a callback matters here, matching the rebinding rule.
         if ((this.callback == null) != (that.callback == null)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode();
      result = d0_2.f(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
      result = 31 * (result + (this.text != null ? this.text.hashCode() : 0));
      // The text hash is folded as 31*(result+h), and the callback adds 1 when set or 0 when not.
      // A model with a callback and one without then usually hash differently, consistent with
      // equals.
      return result + (this.callback != null ? 1 : 0);
   }

   @Override
   public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder castedHolder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder)holder;
      // Fails if the model changed between being added to the controller and this bind.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final int getDefaultLayout() {
      // Layout inflated for this model unless another is set.
      return R.layout.epoxy_string_text_with_click_listener;
   }
}
