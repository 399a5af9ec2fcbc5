/*
 * An Epoxy data-binding model for an info row backed by a plain String. The single text field is
 * written into the epoxy_info_text_list_item layout and, together with the superclass state,
 * decides equals and hashCode. When a controller builds, addTo registers the model. Epoxy then
 * runs handlePreBind, one of the setDataBindingVariables overloads, and handlePostBind. The setter
 * marks a mutation and both hooks recheck the state captured at add time, so text has to be set
 * before the model is added.
 */
package app.epoxy;

import android.support.v4.media.a_2;
import at.post.app.R;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

public final class InfoTextListItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, InfoTextListItemBindingModelBuilder {
  /**
   * May be null. Null-safe comparisons in equals and in the diffing bind treat two nulls as equal.
   */
  public String text_String;

  @Override
  public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // Registration goes through the superclass. addWithDebugValidation then records the state that
    // the pre- and post-bind checks compare with.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final String toString() {
    // The text value is followed by the superclass's string form, placed after the closing brace.
    return a_2.q("InfoTextListItemBindingModel_{"
        + "text=" + text_String
        )
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
public final com.airbnb.epoxy.EpoxyModel id(long id) {
  // Stores the id via the superclass and hands back this for chaining.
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
    // setVariable returns false when the layout has no variable under this id. That mismatch is
    // turned into an IllegalStateException rather than a silently empty row.
    if(!dataBinding.setVariable(
    142,text_String)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel<?> previouslyBoundModel) {
    // Without a previous model of this exact type there is no old value to compare, so every
    // variable is written.
    if (!(previouslyBoundModel instanceof InfoTextListItemBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    InfoTextListItemBindingModel that = (InfoTextListItemBindingModel) previouslyBoundModel;
    // Writes only on a real change. Old "x" and new "x" skip the call, while old null and new "y"
    // write "y". Unlike the full path, a false return is ignored here.
    if((this.text_String!=null
        ? !this.text_String.equals(that.text_String) :
        that.text_String!=null)) {
      dataBinding.setVariable(
      142,this.text_String);
    }
  }

public final InfoTextListItemBindingModelBuilder infoText() {
  // Uses the fixed string id "info_text", the same string InfoTextBindingModel.infoText uses.
  id("info_text");
  return this;
}

public final InfoTextListItemBindingModelBuilder setText(String text) {
  // onMutation() runs before the assignment so a mutation after the model was added is reported by c or k.
  onMutation();
  this.text_String=text;
  return this;
}

  @Override
  public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    // After the bind, any difference between the current hashCode and the add-time value means a
    // setter ran during binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final boolean equals(Object o) {
    if (o==this) {
      return true;
    }
    if (!(o instanceof InfoTextListItemBindingModel)) {
      return false;
    }
    // The superclass must agree first, so models with different ids are unequal even when their
    // text matches.
    if (!super.equals(o)) {
      return false;
    }
    InfoTextListItemBindingModel that = (InfoTextListItemBindingModel) o;
    Objects.requireNonNull(that);
    if((this.text_String!=null ? !this.text_String.equals(that.text_String) : that.text_String!=null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // Each zero term just multiplies by 31, which gives super.hashCode() × 31^5 + text hash. For
    // example, super 0 with text "a" (hash 97) yields 97.
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+(text_String!=null ? text_String.hashCode() : 0);
    return result;
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    // This runs before binding, so a change between addTo and this bind is reported together with
    // the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final int getDefaultLayout() {
    // The default layout Epoxy inflates for this model. It has to declare the variable the text
    // goes into.
    return R.layout.epoxy_info_text_list_item;
  }
}
