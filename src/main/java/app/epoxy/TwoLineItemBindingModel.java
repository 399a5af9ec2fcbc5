/*
 * An Epoxy data-binding model for a two-line row. line1 and line2 are its only settable state,
 * while the layout's onClickListener and isSelected variables are written only as null and false.
 * A controller adds the model through addTo. Epoxy then binds it either fully or by diffing
 * against the previously bound model, and handlePreBind and handlePostBind confirm that nothing
 * changed since it was added. equals and hashCode combine the superclass state with the two lines,
 * and that hash is what the add-time checks compare.
 */
package app.epoxy;

import android.support.v4.media.a_2;
import at.post.app.R;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

public final class TwoLineItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, TwoLineItemBindingModelBuilder {
  /**
   * Shown as the first line. Null is accepted and compared null-safely everywhere.
   */
  public String line1_String;
  /**
   * Shown as the second line, with the same null handling as line1.
   */
  public String line2_String;

  @Override
  public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // After the superclass registers the model, the add-time state used by the later validation is
    // captured.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final String toString() {
    // onClickListener and isSelected are printed as the constants null and false, matching the
    // values the full bind writes.
    return a_2.q("TwoLineItemBindingModel_{"
        + "line1=" + line1_String
        + ", line2=" + line2_String
        + ", onClickListener=" + null
        + ", isSelected=" + false
        )
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
public final com.airbnb.epoxy.EpoxyModel id(long id) {
  // The superclass keeps the id. Returning this allows chaining.
  super.id(id);
  return this;
}

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
  }

  @Override
  public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(
    (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object);
  }




  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Each of the four writes must succeed. A false return means the layout lacks that variable,
    // and binding aborts with the matching attribute name.
    if(!dataBinding.setVariable(
    77,line1_String)) {
      throw new IllegalStateException("The attribute line1 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!dataBinding.setVariable(
    78,line2_String)) {
      throw new IllegalStateException("The attribute line2 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The click listener is always bound as null, so this model never supplies one.
    if(!dataBinding.setVariable(
    97,null)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The selection flag is always bound as false, whatever the model holds.
    if(!dataBinding.setVariable(
    70,false)) {
      throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel<?> previouslyBoundModel) {
    // A previous model of another type, or none at all, forces the full write of all four
    // variables.
    if (!(previouslyBoundModel instanceof TwoLineItemBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    TwoLineItemBindingModel that = (TwoLineItemBindingModel) previouslyBoundModel;
    // Only changed lines are rewritten, compared null-safely. The listener and selection variables
    // are skipped because the full bind only ever sets them to the same null and false.
    if((this.line1_String!=null
        ? !this.line1_String.equals(that.line1_String) :
        that.line1_String!=null)) {
      dataBinding.setVariable(
      77,this.line1_String);
    }
    if((this.line2_String!=null
        ? !this.line2_String.equals(that.line2_String) :
        that.line2_String!=null)) {
      dataBinding.setVariable(
      78,this.line2_String);
    }
  }

public final TwoLineItemBindingModelBuilder inputAddress() {
  // Assigns the fixed string id "input_address", so the id needs no separate call.
  id("input_address");
  return this;
}

public final TwoLineItemBindingModelBuilder setLine1(String line1) {
  // onMutation() runs before the write so a change after the model is added can be caught by the checks in
  // c and k.
  onMutation();
  this.line1_String=line1;
  return this;
}

public final TwoLineItemBindingModelBuilder setLine2(String line2) {
  onMutation();
  this.line2_String=line2;
  return this;
}

  @Override
  public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    // Fails when the hash no longer matches the add-time value, exposing a setter call during the
    // bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final boolean equals(Object o) {
    if (o==this) {
      return true;
    }
    if (!(o instanceof TwoLineItemBindingModel)) {
      return false;
    }
    // Superclass state such as the id is compared before either line.
    if (!super.equals(o)) {
      return false;
    }
    TwoLineItemBindingModel that = (TwoLineItemBindingModel) o;
    Objects.requireNonNull(that);
    if((this.line1_String!=null ? !this.line1_String.equals(that.line1_String) : that.line1_String!=null)) {
      return false;
    }
    if((this.line2_String!=null ? !this.line2_String.equals(that.line2_String) : that.line2_String!=null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // The zero terms only shift by factors of 31. The total is super.hashCode() × 31^8 + line1
    // hash × 29791 + line2 hash × 961. For example, super 0, line1 "a" (hash 97) and line2 null
    // give 97 × 29791 = 2889727.
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+(line1_String!=null ? line1_String.hashCode() : 0);
    result=31*result+(line2_String!=null ? line2_String.hashCode() : 0);
    result=31*result+0;
    result=31*result+0;
    return result;
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    // This check runs before binding, so a change made between addTo and this bind is caught with
    // the row position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final int getDefaultLayout() {
    // Default layout for this model. It must declare all four variables written in the full bind.
    return R.layout.epoxy_two_line_item;
  }
}
