/*
 * Epoxy data-binding model for a row with a start text and an end text, laid out by
 * epoxy_line_item_large. The setters record values and flag mutations. On bind, the two strings go
 * into the layout's data variables, either all at once or only those that differ from the
 * previously bound model. equals and hashCode cover both strings plus the base model state, which
 * Epoxy's diffing and its pre- and post-bind checks depend on.
 */
package app.epoxy;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

public final class LineItemLargeModel extends DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, LineItemLargeModelBuilder {
  public String startText;

  public String endText;

  @Override
  public int getDefaultLayout() {
    return R.layout.epoxy_line_item_large;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model first, then runs Epoxy's debug validation against the controller that just
    // received it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Full bind: setVariable returns false when the layout declares no variable under that id, and
    // that becomes an IllegalStateException instead of a silently blank row.
    if(!dataBinding.setVariable(139, startText)) throw new IllegalStateException("The attribute startText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    if(!dataBinding.setVariable(29, endText)) throw new IllegalStateException("The attribute endText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // A previous model of another type can't be compared field by field, so every variable is set
    // as in a full bind.
    if (!(previousModel instanceof LineItemLargeModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }

    LineItemLargeModel that = (LineItemLargeModel) previousModel;
    // The first branch catches null becoming non-null or the reverse, and the second compares two
    // non-null values. For example "A" then "A" skips, null then "A" sets, and both null skips.
    // Unlike the full bind, the setVariable result is not checked here.
    if ((startText == null) != (that.startText == null)) {
      dataBinding.setVariable(139, startText);
    } else if(startText != null && !startText.equals(that.startText)){
      dataBinding.setVariable(139, startText);
    }
    if ((endText == null) != (that.endText == null)) {
      dataBinding.setVariable(29, endText);
    } else if(endText != null && !endText.equals(that.endText)){
      dataBinding.setVariable(29, endText);
    }
  }

  @Override
  public EpoxyModel id(long id) {
    // Calls the base id setter and hands back this model so the call can be chained.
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
    // Epoxy check that the bind itself did not alter the model; the message tells which window the
    // change fell in.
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
    if (!(o instanceof LineItemLargeModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LineItemLargeModel that = (LineItemLargeModel) o;
    // Strings are compared null-safely: two nulls match, while a null and a non-null don't.
    if (startText != null ? !startText.equals(that.startText) : that.startText != null) {
      return false;
    }
    if (endText != null ? !endText.equals(that.endText) : that.endText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The seed comes from a helper fed the base hash and fixed constants. startText's hash is then
    // added, and endText's is folded in with 31, with a null giving 0, so models that equals
    // treats as equal hash alike.
    int result = androidx.appcompat.widget.d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = result + (startText != null ? startText.hashCode() : 0);
    result = 31 * result + (endText != null ? endText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = android.support.v4.media.a_2.q("LineItemLargeBindingModel_{startText=");
    sb.append(startText);
    sb.append(", endText=").append(endText);
    sb.append("}");
    sb.append(super.toString());
    return sb.toString();
  }

  public LineItemLargeModelBuilder setTotalPrice() {
    // Fixes the row's id from a constant string, so every build yields a model with the same
    // identity.
    id("my_order_details_total_price");
    return this;
  }

  /**
   * onMutation() runs before the assignment so a mutation after the model is added is detected.
   */
  public LineItemLargeModelBuilder setStartText(String startText) {
    onMutation();
    this.startText = startText;
    return this;
  }

  public LineItemLargeModelBuilder setEndText(String endText) {
    onMutation();
    this.endText = endText;
    return this;
  }
}
