/*
 * Holds a coupon code and a discount text as plain strings and binds them into the
 * epoxy_applied_coupon layout through Android data binding, as one row of an Epoxy list. Callers
 * fill the strings through the chained AppliedCouponBuilder setters and then add the model to an
 * EpoxyController. At add time the model's hashCode is recorded, and the pre- and post-bind hooks
 * compare against it to catch changes made after adding. equals and hashCode cover both strings so
 * Epoxy's diffing can tell when a row must rebind. On a rebind, the two-argument
 * setDataBindingVariables writes only the strings that differ from the previous model.
 */
package app.epoxy.models;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.d0_2;

import androidx.databinding.ViewDataBinding;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final  class AppliedCouponBindingModel extends DataBindingEpoxyModel
            implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>,
            AppliedCouponBuilder
         {
      /**
       * Either string may be null; equals, hashCode and both bind paths treat null as a value of
       * its own rather than failing.
       */
      public String code;
      public String discount;

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        // Runs before the views are bound, so a setter called between addTo and binding is
        // reported here rather than shown silently.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        // Runs again after binding to catch a change made from inside the bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo; it records the current hashCode, which the two validate calls
        // above compare against, so hashCode has to cover every bound field.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AppliedCouponBindingModel)) return false;
    // Base-class state is compared first, and a mismatch there ends the check before the strings
    // are looked at.
    if (!super.equals(o)) return false;
    AppliedCouponBindingModel that = (AppliedCouponBindingModel) o;
    Objects.requireNonNull(that)
      ;if ((code != null ? !code.equals(that.code) : that.code != null)) return false;
      if ((discount != null ? !discount.equals(that.discount) : that.discount != null)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // base hash combined with fixed zero terms
      int result = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Traced with both strings null: result becomes 31 times the base value. A non-null code
        // adds its hash before that multiply and discount adds after it, so the two strings carry
        // different weights.
        result = 31 * (result + (code != null ? code.hashCode() : 0));
        result = result + (discount != null ? discount.hashCode() : 0) ;
      return result;
    }

    @Override
    public String toString() {
    return "AppliedCouponBindingModel_{"+
                     "code=" + code +", " +
                     "discount=" + discount +"" +
                     "}" +
                super.toString();
    }

    @Override
    public int getDefaultLayout() {
    return R.layout.epoxy_applied_coupon;
    }

    // data binding variable ids: 20 = code, 25 = discount
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
    
                     // setVariable returns false when the layout declares no variable with that
                     // id; turning that into an exception makes a layout that lacks the variable
                     // fail on first bind instead of showing an empty row.
                     if(!binding.setVariable(20, code)) {
                        throw new IllegalStateException("The attribute code was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                     }
    
                     if(!binding.setVariable(25, discount)) {
                        throw new IllegalStateException("The attribute discount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                     }
                }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
         // A previous model of another class, or none at all, gives nothing to compare against, so
         // every variable is written in full.
         if(!(previousModel instanceof AppliedCouponBindingModel)) { 
            setDataBindingVariables(binding);
            return;
         }
         AppliedCouponBindingModel fromModel = (AppliedCouponBindingModel) previousModel; 
  
   
                    // Only changed strings are written. If code stays "SAVE10" while discount goes
                    // from "5%" to "10%", only id 25 is set.
                    if((code != null ? !code.equals(fromModel.code) : fromModel.code != null)){
                     binding.setVariable(20, code);
                    }
                    if((discount != null ? !discount.equals(fromModel.discount) : fromModel.discount != null)){
                     binding.setVariable(25, discount);
                    }
                 }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }
  
     @Override
     public AppliedCouponBuilder setId(@Nullable CharSequence id){
      // Delegates to the base id(CharSequence) overload and returns the builder type so calls can
      // keep chaining.
      id(id);
        return this;
     }

    @Override
    public void onVisibilityStateChanged(int position, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {}


    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) object);
    }



    @Override
    public void onVisibilityChanged(float xvel, float yvel, int totalWidth, int totalHeight, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {}
  
  @Override
  public AppliedCouponBuilder setCode(String code) {
    // onMutation comes before the write so that Epoxy can flag a change to a model that has
    // already been added to a controller.
    onMutation();
        this.code = code;
        return this;
  }


  @Override
  public AppliedCouponBuilder setDiscount(String discount) {
    onMutation();
        this.discount = discount;
        return this;
  }
         }
