/*
 * Epoxy data-binding model for a two-line row laid out by
 * epoxy_two_line_item_bold_title_with_icon, carrying a title, a description, a divider flag, a
 * loading flag and a click listener. The builder setters fill the fields, and on bind the fields
 * are copied into the layout's data variables, either in full or as a diff against the previously
 * bound model. equals and hashCode mirror that diff, so Epoxy sees the same changes the partial
 * bind applies, and its pre- and post-bind checks catch edits made after the model was added.
 */
package app.epoxy;

import android.view.View;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

/**
 * Epoxy data-binding model for a two-line row with a bold title. Every setter goes through onMutation()
 * first, so changing a field after the model is added to a controller is caught as a mutation.
 */
public final class TwoLineItemBoldTitleWithIconModel extends DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, TwoLineItemBoldTitleWithIconModelBuilder {
  public String title;

  public String description;

  public boolean showDivider;

  public boolean showLoading;

  /**
   * Compared only by whether it is set, in equals, in hashCode and in the partial bind.
   */
  public View.OnClickListener callback;

  @Override
  public int getDefaultLayout() {
    return R.layout.epoxy_two_line_item_bold_title_with_icon;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Each field goes to its own data variable id in a fixed order. The first id the layout lacks
    // makes setVariable return false and aborts with an IllegalStateException, leaving the later
    // variables unset.
    if(!dataBinding.setVariable(146, title)) throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    if(!dataBinding.setVariable(23, description)) throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    if(!dataBinding.setVariable(135, showDivider)) throw new IllegalStateException("The attribute showDivider was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    if(!dataBinding.setVariable(137, showLoading)) throw new IllegalStateException("The attribute showLoading was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    if(!dataBinding.setVariable(15, callback)) throw new IllegalStateException("The attribute callback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // A previous model of another type offers nothing to diff against, so everything is set as in
    // a full bind.
    if (!(previousModel instanceof TwoLineItemBoldTitleWithIconModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }

    TwoLineItemBoldTitleWithIconModel that = (TwoLineItemBoldTitleWithIconModel) previousModel;
    // Strings are set when nullness flips or when two non-null values differ; both null or equal
    // skips the call.
    if ((title == null) != (that.title == null)) {
      dataBinding.setVariable(146, title);
    } else if(title != null && !title.equals(that.title)){
      dataBinding.setVariable(146, title);
    }
    if ((description == null) != (that.description == null)) {
      dataBinding.setVariable(23, description);
    } else if(description != null && !description.equals(that.description)){
      dataBinding.setVariable(23, description);
    }
    // Booleans are set only when they differ from the previous model's value.
    if (showDivider != that.showDivider) {
      dataBinding.setVariable(135, showDivider);
    }
    if (showLoading != that.showLoading) {
      dataBinding.setVariable(137, showLoading);
    }
    // A swap between two non-null listeners counts as no change here and is not set.
    if ((callback == null) != (that.callback == null)) {
      dataBinding.setVariable(15, callback);
    }
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind((DataBindingEpoxyModel.DataBindingHolder)object);
  }

  @Override
  public void onVisibilityChanged(float dx, float dy, int totalWidth, int totalHeight,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public void onVisibilityStateChanged(int state, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int positionInAdapter) {
    // Checks through Epoxy that the bind did not change the model's state since it was added.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", positionInAdapter);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int positionDuringLastBind) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positionDuringLastBind);
  }




  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TwoLineItemBoldTitleWithIconModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TwoLineItemBoldTitleWithIconModel that = (TwoLineItemBoldTitleWithIconModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (showDivider != that.showDivider) {
      return false;
    }
    if (showLoading != that.showLoading) {
      return false;
    }
    // Listener presence is all that equals checks, matching the partial bind, so rows with
    // different listeners but equal text and flags are equal.
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Seeded from a helper over the base hash and fixed constants, then each field is folded in.
    // Strings add their hash or 0, and the booleans and the listener's presence add 1 or 0. For
    // example, showDivider true and showLoading false contribute 1 and then 0 at their steps.
    int result = androidx.appcompat.widget.d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (showDivider ? 1 : 0);
    result = 31 * result + (showLoading ? 1 : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Debug text lists every field, then appends the base model's own string.
    StringBuilder sb = android.support.v4.media.a_2.q("TwoLineItemBoldTitleWithIconBindingModel_{title=");
    sb.append(title);
    sb.append(", description=").append(description);
    sb.append(", showDivider=").append(showDivider);
    sb.append(", showLoading=").append(showLoading);
    sb.append(", callback=").append(callback);
    sb.append("}");
    sb.append(super.toString());
    return sb.toString();
  }

  public TwoLineItemBoldTitleWithIconModelBuilder setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public TwoLineItemBoldTitleWithIconModelBuilder setDescription(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  /**
   * Only switches the divider on. showDivider starts false and no setter here clears it, so a row
   * without this call has no divider.
   */
  public TwoLineItemBoldTitleWithIconModelBuilder enableDivider() {
    onMutation();
    this.showDivider = true;
    return this;
  }

  public TwoLineItemBoldTitleWithIconModelBuilder setShowLoading(boolean showLoading) {
    onMutation();
    this.showLoading = showLoading;
    return this;
  }

  public TwoLineItemBoldTitleWithIconModelBuilder setCallback(
      View.OnClickListener callback) {
    onMutation();
    this.callback = callback;
    return this;
  }
}
