/*
 * Binds a single TwoLineItem into the epoxy_delivery_options_item layout through data binding, as
 * one row of an Epoxy list. setItem stores the item after onMutation, and addTo then records the
 * hashCode that the pre- and post-bind checks compare against. equals and hashCode defer to
 * TwoLineItem, so whatever that class counts as equal decides whether the row rebinds. On a
 * rebind, the two-argument setDataBindingVariables writes the item only when it differs from the
 * previous model's.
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

import app.ui.item.TwoLineItem;

import java.util.Objects;

public final  class DeliveryOptionsItemBindingModel extends DataBindingEpoxyModel
            implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>,
            DeliveryOptionsItemBuilder
         {
      /**
       * May be null; a null item is compared, hashed and bound as is.
       */
      public TwoLineItem item;

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        // Reports a setItem call made after addTo but before the views were bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the current hashCode for the two validate calls, so it must run after the base
        // registration has attached the model.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeliveryOptionsItemBindingModel)) return false;
    if (!super.equals(o)) return false;
    DeliveryOptionsItemBindingModel that = (DeliveryOptionsItemBindingModel) o;
    Objects.requireNonNull(that)
      ;if ((item != null ? !item.equals(that.item) : that.item != null)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // base hash combined with fixed zero terms
      int result = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // With item null, the result is just the base value; otherwise the item's hash is added on
        // top.
        result = result + (item != null ? item.hashCode() : 0) ;
      return result;
    }

    @Override
    public String toString() {
    return "DeliveryOptionsItemBindingModel_{"+
                     "item=" + item +"" +
                     "}" +
                super.toString();
    }

    @Override
    public int getDefaultLayout() {
    return R.layout.epoxy_delivery_options_item;
    }

    // data binding variable id 76 = item
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
    
                     // A false return means the layout declares no variable with this id, which is
                     // raised at once instead of leaving the row unbound.
                     if(!binding.setVariable(76, item)) {
                        throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                     }
                }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
         // A previous model of another class gives no item to compare, so the full bind runs.
         if(!(previousModel instanceof DeliveryOptionsItemBindingModel)) { 
            setDataBindingVariables(binding);
            return;
         }
         DeliveryOptionsItemBindingModel fromModel = (DeliveryOptionsItemBindingModel) previousModel; 
  
   
                    // Skips the write when the item is unchanged, so an equal TwoLineItem causes
                    // no rebinding of the views.
                    if((item != null ? !item.equals(fromModel.item) : fromModel.item != null)){
                     binding.setVariable(76, item);
                    }
                 }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }
  
     public DeliveryOptionsItemBuilder setId(@Nullable CharSequence id){
      // Delegates to the base id(CharSequence) overload and returns the builder for chaining.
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
  
  public DeliveryOptionsItemBuilder setItem(TwoLineItem item) {
    // Must precede the assignment so that Epoxy can flag a change to a model already added to a
    // controller.
    onMutation();
        this.item = item;
        return this;
  }
         }
