/*
 * Epoxy data-binding model for a list row about a parcel stamp sender. It holds an address, a
 * sender UI object and a nullable filled flag, and on bind it pushes them into the layout's
 * binding variables. The three setters call onMutation, assign the field and return the builder
 * for chaining. Once the model is added to a controller, the pre-bind and post-bind checks reject
 * any change to it. A full bind sets every variable and fails on a missing one. A rebind against a
 * previous model of this class re-sets only the fields whose values differ. equals and hashCode
 * cover all three fields plus the base-class state.
 */
package app.epoxy.models;

import androidx.appcompat.widget.d0_2;
import com.airbnb.epoxy.DataBindingEpoxyModel;

import at.post.app.R;
import at.post.ecommerce.ui.model.ParcelStampSenderUi;
import at.post.shared.model.UserAddressModel;


import java.util.Objects;

public final class ParcelStampSenderBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ParcelStampSenderModelBuilder {
   /**
    * Compared with its own equals during rebinding and equality, so that type's equals decides
    * whether the row is refreshed.
    */
   public UserAddressModel userData;
   public ParcelStampSenderUi senderUi;
   /**
    * Boxed, so null is a third state apart from true and false; two nulls count as equal in equals
    * and in rebinding.
    */
   public Boolean isFilled;

   @Override
   public final void addTo(com.airbnb.epoxy.EpoxyController diffController) {
      super.addTo(diffController);
      // Runs after super.addTo has registered the model, and sets up the debug tracking that the
      // later validateStateHasNotChangedSinceAdded calls check against.
      addWithDebugValidation(diffController);
   }

   @Override
   public final String toString() {
      return "ParcelstampSenderItemBindingModel_{userData=" + this.userData + ", senderUi=" + this.senderUi + ", isFilled=" + this.isFilled + "}" + super.toString();
   }

   @Override
   public final com.airbnb.epoxy.EpoxyModel id(long id) {
      // Returns this typed as EpoxyModel, so a chained call still works on the same instance.
      super.id(id);
      return this;
   }

   @Override
   public final void onVisibilityChanged(float x, float y, int width, int height, DataBindingEpoxyModel.DataBindingHolder holder) {
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder castedHolder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder)holder;
   }

   @Override
   public final void onVisibilityStateChanged(int position, DataBindingEpoxyModel.DataBindingHolder holder) {
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder castedHolder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder)holder;
   }

   @Override
   public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder)holder);
   }




   @Override
   public final void setDataBindingVariables(androidx.databinding.ViewDataBinding viewDataBinding) {
      // A false result from setVariable means the layout has no such variable, and it becomes an
      // IllegalStateException. The checks run in order, so a missing userData variable throws
      // before senderUi and isFilled are ever set.
      if (!viewDataBinding.setVariable(149, this.userData)) {
         throw new IllegalStateException(
            "The attribute userData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."
         );
      } else if (!viewDataBinding.setVariable(129, this.senderUi)) {
         throw new IllegalStateException(
            "The attribute senderUi was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."
         );
      } else if (!viewDataBinding.setVariable(53, this.isFilled)) {
         throw new IllegalStateException(
            "The attribute isFilled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."
         );
      }
   }

   @Override
   public final void setDataBindingVariables(androidx.databinding.ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
      // A previous model of another class, or null, gets a full bind because its fields cannot be
      // compared.
      if (!(previousModel instanceof ParcelStampSenderBindingModel)) {
         this.setDataBindingVariables(viewDataBinding);
      } else {
         ParcelStampSenderBindingModel that = (ParcelStampSenderBindingModel)previousModel;
         // For a non-null value, the variable is re-set only when equals reports a change. A null
         // value is re-set only if the previous one was non-null, so null to null makes no call.
         // Unlike the full bind, the result of setVariable is ignored here.
         if (this.userData != null) {
            if (!this.userData.equals(that.userData)) {
               viewDataBinding.setVariable(149, this.userData);
            }
         } else if (that.userData != null) {
            viewDataBinding.setVariable(149, this.userData);
         }

         // Same changed-only rule as userData, applied to senderUi.
         if (this.senderUi != null) {
            if (!this.senderUi.equals(that.senderUi)) {
               viewDataBinding.setVariable(129, this.senderUi);
            }
         } else if (that.senderUi != null) {
            viewDataBinding.setVariable(129, this.senderUi);
         }

         // Same rule for the boxed flag: TRUE to TRUE makes no call, while TRUE to null re-sets
         // the variable to null.
         if (this.isFilled != null) {
            if (!this.isFilled.equals(that.isFilled)) {
               viewDataBinding.setVariable(53, this.isFilled);
            }
         } else if (that.isFilled != null) {
            viewDataBinding.setVariable(53, this.isFilled);
         }
      }
   }

   public final ParcelStampSenderModelBuilder clearUserData() {
      this.id("userData");
      return this;
   }

   public final ParcelStampSenderModelBuilder setFilled(Boolean isFilled) {
      // onMutation runs before the write, so a change made after the model was added to a
      // controller is detected.
      this.onMutation();
      this.isFilled = isFilled;
      return this;
   }

   public final ParcelStampSenderModelBuilder setSenderUi(ParcelStampSenderUi senderUi) {
      this.onMutation();
      this.senderUi = senderUi;
      return this;
   }

   public final ParcelStampSenderModelBuilder setUserData(UserAddressModel userData) {
      this.onMutation();
      this.userData = userData;
      return this;
   }

   @Override
   public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder castedHolder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder)holder;
      // Throws if the model's state changed while the view was being bound; the position is passed
      // for the error report.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ParcelStampSenderBindingModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         ParcelStampSenderBindingModel that = (ParcelStampSenderBindingModel)o;
         Objects.requireNonNull(that);
         // Null-safe comparison: two nulls are equal, one null against a value is not. The next
         // two blocks follow the same pattern.
         if (this.userData != null) {
            if (!this.userData.equals(that.userData)) {
               return false;
            }
         } else if (that.userData != null) {
            return false;
         }

         if (this.senderUi != null) {
            if (!this.senderUi.equals(that.senderUi)) {
               return false;
            }
         } else if (that.senderUi != null) {
            return false;
         }

         if (this.isFilled != null) {
            if (!this.isFilled.equals(that.isFilled)) {
               return false;
            }
         } else if (that.isFilled != null) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode();
      result = d0_2.f(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
      // Each field adds 0 when null and its own hash otherwise, folded in as 31*(result+h). Equal
      // fields therefore give equal hashes, as equals requires.
      result = 31 * (result + (this.userData != null ? this.userData.hashCode() : 0));
      result = 31 * (result + (this.senderUi != null ? this.senderUi.hashCode() : 0));
      return result + (this.isFilled != null ? this.isFilled.hashCode() : 0);
   }

   @Override
   public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder castedHolder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder)holder;
      // Throws if the model changed between being added and this bind.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final int getDefaultLayout() {
      // Layout used when no other layout was set on the model.
      return R.layout.epoxy_parcelstamp_sender_item;
   }
}
