/*
 * Binds one MyOrderDetailsParcelStampUi into the epoxy_my_order_details_parcel_stamp_item layout
 * through data binding, as one row of an Epoxy list. It shares the variable id used by the
 * collection-service model, so both layouts declare that same variable.
 * setMyOrderDetailsParcelStamp stores the value in myOrderDetails after onMutation, and addTo
 * records the hashCode that the pre- and post-bind checks compare against. equals and hashCode
 * defer to the UI object, and a rebind writes the variable only when the object has changed.
 */
package app.epoxy.models;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.d0_2;

import androidx.databinding.ViewDataBinding;

import at.post.app.R;
import at.post.ecommerce.ui.model.MyOrderDetailsParcelStampUi;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final  class MyOrderDetailsParcelStampItemBindingModel extends DataBindingEpoxyModel
            implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
            MyOrderDetailsParcelStampBuilder
         {
      /**
       * Filled by setMyOrderDetailsParcelStamp despite the different name; null passes through
       * comparison, hashing and binding without error.
       */
      public MyOrderDetailsParcelStampUi myOrderDetails;

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        // Reports a setter call made after the model was added but before it was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hashCode for the validate calls, so it must run after the base registration.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyOrderDetailsParcelStampItemBindingModel)) return false;
    if (!super.equals(o)) return false;
    MyOrderDetailsParcelStampItemBindingModel that = (MyOrderDetailsParcelStampItemBindingModel) o;
    Objects.requireNonNull(that)
      ;if ((myOrderDetails != null ? !myOrderDetails.equals(that.myOrderDetails) : that.myOrderDetails != null)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // base hash combined with fixed zero terms
      int result = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // With the field null, the result is the base value; otherwise the UI object's hash is
        // added.
        result = result + (myOrderDetails != null ? myOrderDetails.hashCode() : 0) ;
      return result;
    }

    @Override
    public String toString() {
    return "MyOrderDetailsParcelStampItemBindingModel_{"+
                     "myOrderDetails=" + myOrderDetails +"" +
                     "}" +
                super.toString();
    }

    @Override
    public int getDefaultLayout() {
    return R.layout.epoxy_my_order_details_parcel_stamp_item;
    }

    // data binding variable id 88 = myOrderDetails
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
    
                     // A false return means the parcel-stamp layout lacks this variable, which is
                     // raised at once.
                     if(!binding.setVariable(88, myOrderDetails)) {
                        throw new IllegalStateException("The attribute myOrderDetails was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                     }
                }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
         // A previous model of another class gives nothing to compare, so every variable is
         // written.
         if(!(previousModel instanceof MyOrderDetailsParcelStampItemBindingModel)) { 
            setDataBindingVariables(binding);
            return;
         }
         MyOrderDetailsParcelStampItemBindingModel fromModel = (MyOrderDetailsParcelStampItemBindingModel) previousModel; 
  
   
                    // Writes only when the object differs, so rebinding an equal parcel stamp does
                    // no work on the views.
                    if((myOrderDetails != null ? !myOrderDetails.equals(fromModel.myOrderDetails) : fromModel.myOrderDetails != null)){
                     binding.setVariable(88, myOrderDetails);
                    }
                 }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }
  
     @Override
     public MyOrderDetailsParcelStampBuilder setId(@Nullable CharSequence id){
      // Delegates to the base id(CharSequence) overload and returns the builder so calls can
      // chain.
      id(id);
        return this;
     }

    @Override
    public void onVisibilityStateChanged(int position, DataBindingEpoxyModel.DataBindingHolder object) {}

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) object);
    }

    @Override
    public void onVisibilityChanged(float xvel, float yvel, int totalWidth, int totalHeight, DataBindingEpoxyModel.DataBindingHolder object) {}
  
  @Override
  public MyOrderDetailsParcelStampBuilder setMyOrderDetailsParcelStamp(MyOrderDetailsParcelStampUi myOrderDetailsParcelStamp) {
    // onMutation comes before the write so that a change to a model already added to a controller
    // can be flagged.
    onMutation();
        this.myOrderDetails = myOrderDetailsParcelStamp;
        return this;
  }
         }
