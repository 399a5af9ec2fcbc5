/*
 * Binds one MyOrderDetailsCollectionServiceUi into the
 * epoxy_my_order_details_collection_service_item layout through data binding, as one row of an
 * Epoxy list. Callers set the value through setMyOrderDetailsCollectionService, which stores it in
 * the myOrderDetails field after onMutation. addTo then records the hashCode that the pre- and
 * post-bind checks compare against. equals and hashCode defer to the UI object's own equals and
 * hashCode, and a rebind writes the variable only when the object differs from the previous
 * model's.
 */
package app.epoxy.models;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.d0_2;

import androidx.databinding.ViewDataBinding;

import at.post.app.R;
import at.post.ecommerce.ui.model.MyOrderDetailsCollectionServiceUi;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final  class MyOrderDetailsCollectionServiceItemBindingModel extends DataBindingEpoxyModel
            implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
            MyOrderDetailsCollectionServiceBuilder
         {
      /**
       * The builder's setMyOrderDetailsCollectionService fills this field; its name differs from
       * the setter's, but it is what equals, hashCode and binding read. Null is allowed
       * throughout.
       */
      public MyOrderDetailsCollectionServiceUi myOrderDetails;

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        // Reports a setter call made after addTo but before the row was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        // Reports a change made during the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo; it records the hashCode that the validate calls compare
        // against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyOrderDetailsCollectionServiceItemBindingModel)) return false;
    if (!super.equals(o)) return false;
    MyOrderDetailsCollectionServiceItemBindingModel that = (MyOrderDetailsCollectionServiceItemBindingModel) o;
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
    return "MyOrderDetailsCollectionServiceItemBindingModel_{"+
                     "myOrderDetails=" + myOrderDetails +"" +
                     "}" +
                super.toString();
    }

    @Override
    public int getDefaultLayout() {
    return R.layout.epoxy_my_order_details_collection_service_item;
    }

    // data binding variable id 88 = myOrderDetails
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
    
                     // A false return means the layout declares no variable with this id; the
                     // exception makes that mismatch fail on first bind.
                     if(!binding.setVariable(88, myOrderDetails)) {
                        throw new IllegalStateException("The attribute myOrderDetails was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                     }
                }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
         // A previous model of another class gives nothing to diff against, so the full bind runs.
         if(!(previousModel instanceof MyOrderDetailsCollectionServiceItemBindingModel)) { 
            setDataBindingVariables(binding);
            return;
         }
         MyOrderDetailsCollectionServiceItemBindingModel fromModel = (MyOrderDetailsCollectionServiceItemBindingModel) previousModel; 
  
   
                    // Writes only when the object differs: an equal
                    // MyOrderDetailsCollectionServiceUi leaves the bound views as they are.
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
     public MyOrderDetailsCollectionServiceBuilder setId(@Nullable CharSequence id){
      // Delegates to the base id(CharSequence) overload and returns the builder for chaining.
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
  public MyOrderDetailsCollectionServiceBuilder setMyOrderDetailsCollectionService(MyOrderDetailsCollectionServiceUi myOrderDetailsCollectionService) {
    // onMutation comes before the write so that a change to a model already added to a controller
    // can be flagged.
    onMutation();
        this.myOrderDetails = myOrderDetailsCollectionService;
        return this;
  }
         }
