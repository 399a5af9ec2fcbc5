/*
 * Binds a single TwoLineItem into the epoxy_delivery_options_singleline_item layout through data
 * binding, as one row of an Epoxy list. It uses the same item type and the same variable id as the
 * two-line delivery-options model; only the layout differs, so that layout must declare the same
 * variable. Setting the item calls onMutation first, and addTo records the hashCode that the pre-
 * and post-bind checks compare against. equals and hashCode defer to TwoLineItem, and a rebind
 * writes the item only when it has changed.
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

public final  class DeliveryOptionsSinglelineItemBindingModel extends DataBindingEpoxyModel
            implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>,
            DeliveryOptionsSinglelineItemBuilder
         {
      /**
       * May be null; a null item passes through equals, hashCode and binding without error.
       */
      public TwoLineItem item;

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        // Catches a setItem call made after the model was added but before it was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder obj, int position) {
        // Catches a change made while the bind itself was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hashCode used by the validate calls, so it has to follow super.addTo.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeliveryOptionsSinglelineItemBindingModel)) return false;
    if (!super.equals(o)) return false;
    DeliveryOptionsSinglelineItemBindingModel that = (DeliveryOptionsSinglelineItemBindingModel) o;
    Objects.requireNonNull(that)
      ;if ((item != null ? !item.equals(that.item) : that.item != null)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // base hash combined with fixed zero terms
      int result = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // With item null, the result stays at the base value; otherwise the item's hash is added.
        result = result + (item != null ? item.hashCode() : 0) ;
      return result;
    }

    @Override
    public String toString() {
    return "DeliveryOptionsSinglelineItemBindingModel_{"+
                     "item=" + item +"" +
                     "}" +
                super.toString();
    }

    @Override
    public int getDefaultLayout() {
    return R.layout.epoxy_delivery_options_singleline_item;
    }

    // data binding variable id 76 = item
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
    
                     // A false return means the singleline layout has no variable with this id,
                     // and this stops binding with an exception.
                     if(!binding.setVariable(76, item)) {
                        throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                     }
                }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
         // Without a previous model of this class there is no item to compare, so the full bind
         // runs.
         if(!(previousModel instanceof DeliveryOptionsSinglelineItemBindingModel)) { 
            setDataBindingVariables(binding);
            return;
         }
         DeliveryOptionsSinglelineItemBindingModel fromModel = (DeliveryOptionsSinglelineItemBindingModel) previousModel; 
  
   
                    // Writes only when the item differs, so an equal TwoLineItem leaves the views
                    // untouched.
                    if((item != null ? !item.equals(fromModel.item) : fromModel.item != null)){
                     binding.setVariable(76, item);
                    }
                 }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }
  
     public DeliveryOptionsSinglelineItemBuilder setId(@Nullable CharSequence id){
      // Delegates to the base id(CharSequence) overload and returns the builder so calls can
      // chain.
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
  
  public DeliveryOptionsSinglelineItemBuilder setItem(TwoLineItem item) {
    // Must precede the assignment so that Epoxy can flag a change to a model already added to a
    // controller.
    onMutation();
        this.item = item;
        return this;
  }
         }
