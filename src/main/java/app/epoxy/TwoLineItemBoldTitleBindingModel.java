/*
 * An Epoxy data-binding model for a row with a title, a description and an optional divider. These
 * three fields are the model's state: they are written into the epoxy_two_line_item_bold_title
 * layout, and they feed equals and hashCode alongside the superclass state. A controller adds it
 * through addTo, and Epoxy binds it fully or by diffing against the prior model, with the bind
 * hooks rechecking the add-time state. Its setters implement TwoLineItemBoldTitleBuilder and
 * return it for chaining. All of them must run before the model is added.
 */
package app.epoxy;

import android.support.v4.media.a_2;
import androidx.annotation.Nullable;

import at.post.app.R;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

public final class TwoLineItemBoldTitleBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, TwoLineItemBoldTitleBuilder {
  /**
   * Title text. Null is allowed and compared null-safely.
   */
  public String title_String;
  /**
   * Description text, with the same null handling as the title.
   */
  public String description_String;
  /**
   * Defaults to false, so the divider is off unless setShowDivider(true) is called.
   */
  public boolean showDivider_boolean;

  @Override
  public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // Superclass registration comes first, then addWithDebugValidation captures the state that
    // later validation compares against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final String toString() {
    // Prints the three fields in order, followed by the superclass's string form.
    return a_2.q("TwoLineItemBoldTitleBindingModel_{"
        + "title=" + title_String
        + ", description=" + description_String
        + ", showDivider=" + showDivider_boolean
        )
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
public final com.airbnb.epoxy.EpoxyModel id(long id) {
  // Delegates storage to the superclass and returns this.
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
    // Each write must be accepted by the layout's binding. A false return means the variable is
    // missing, and binding stops with the attribute's name.
    if(!dataBinding.setVariable(
    146,title_String)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!dataBinding.setVariable(
    23,description_String)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The boolean is boxed when passed to setVariable.
    if(!dataBinding.setVariable(
    135,showDivider_boolean)) {
      throw new IllegalStateException("The attribute showDivider was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel<?> previouslyBoundModel) {
    // With no previous model of this type to diff against, all three variables are written.
    if (!(previouslyBoundModel instanceof TwoLineItemBoldTitleBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    TwoLineItemBoldTitleBindingModel that = (TwoLineItemBoldTitleBindingModel) previouslyBoundModel;
    // Each field is rewritten only if it differs from the previous model. Strings are compared
    // null-safely and the flag directly, so a row that only toggles its divider rewrites just the
    // divider variable.
    if((this.title_String!=null ? !this.title_String.equals(that.title_String) : that.title_String!=null)) {
      dataBinding.setVariable(
      146,this.title_String);
    }
    if((this.description_String!=null ? !this.description_String.equals(that.description_String) : that.description_String!=null)) {
      dataBinding.setVariable(
      23,this.description_String);
    }
    if(this.showDivider_boolean!=that.showDivider_boolean
        ) {
      dataBinding.setVariable(
      135,this.showDivider_boolean);
    }
  }

  @Override
public final TwoLineItemBoldTitleBindingModel id(@Nullable CharSequence id) {
  // Forwards a caller-supplied id; how a null id is treated is left to EpoxyModel.id.
  super.id(id);
  return this;
}

  @Override
public final TwoLineItemBoldTitleBuilder setTitle(String title) {
  // Every setter calls onMutation() first so that changes after the model is added to the controller are
  // caught.
  onMutation();
  this.title_String=title;
  return this;
}

  @Override
  public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    // A post-bind hash mismatch means one of the setters ran during binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final boolean equals(Object o) {
    if (o==this) {
      return true;
    }
    if (!(o instanceof TwoLineItemBoldTitleBindingModel)) {
      return false;
    }
    // Superclass state such as the id must match before any field is compared.
    if (!super.equals(o)) {
      return false;
    }
    TwoLineItemBoldTitleBindingModel that = (TwoLineItemBoldTitleBindingModel) o;
    Objects.requireNonNull(that);
    if((this.title_String!=null ? !this.title_String.equals(that.title_String) : that.title_String!=null)) {
      return false;
    }
    if((this.description_String!=null ? !this.description_String.equals(that.description_String) : that.description_String!=null)) {
      return false;
    }
    if(this.showDivider_boolean!=that.showDivider_boolean
        ) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // The zero terms only multiply by 31. The sum is super.hashCode() × 31^7 + title hash × 961 +
    // description hash × 31 + 1 if the divider is shown, else 0. For example, super 0 with both
    // strings null gives 1 for true and 0 for false.
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+(title_String!=null ? title_String.hashCode() : 0);
    result=31*result+(description_String!=null ? description_String.hashCode() : 0);
    result=31*result+(showDivider_boolean?1:0);
    return result;
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    // Reports a change made between addTo and this bind, along with the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
public final TwoLineItemBoldTitleBuilder setDescription(String description) {
  onMutation();
  this.description_String=description;
  return this;
}

  /**
   * The flag is part of equals, hashCode and the diffing bind, so toggling it counts as a mutation
   * and rebinds only the divider.
   */
  @Override
public final TwoLineItemBoldTitleBuilder setShowDivider(boolean showDivider) {
  onMutation();
  this.showDivider_boolean=showDivider;
  return this;
}

  @Override
  public final int getDefaultLayout() {
    // Used when no layout is set on the model. It must declare the title, description and divider
    // variables.
    return R.layout.epoxy_two_line_item_bold_title;
  }
}
