/*
 * An Epoxy data-binding model for a single info-text row. It holds one PagStr, writes it into the
 * epoxy_info_text layout's binding, and builds equality and hashing from the superclass state plus
 * that field. Epoxy calls addTo when a controller builds its list, handlePreBind and
 * handlePostBind around each bind, and a setDataBindingVariables overload to push the field into
 * the view. The setter reports a mutation, and both bind hooks compare the current state with the
 * state recorded at add time. So the model must be fully configured before addTo and left alone
 * afterwards.
 */
package app.epoxy;

import android.support.v4.media.a_2;
import at.post.app.R;
import at.post.strings.PagStr;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

public final class InfoTextBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, InfoTextBindingModelBuilder {
  /**
   * Read by both setDataBindingVariables overloads, equals and hashCode. Null is allowed and
   * matches only another null.
   */
  public PagStr text_PagStr;

  @Override
  public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // After the superclass registers the model, addWithDebugValidation captures the state that
    // handlePreBind and handlePostBind later check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final String toString() {
    // Builds the text field's description first, then appends the superclass's own string form
    // after the closing brace.
    return a_2.q("InfoTextBindingModel_{"
        + "text=" + text_PagStr
        )
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
public final com.airbnb.epoxy.EpoxyModel id(long id) {
  // Returning this keeps the call chainable. The id itself is stored by the superclass.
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
    // A false return means the layout's binding has no variable under this id. The layout and
    // model disagree, so binding stops here instead of leaving the text unset.
    if(!dataBinding.setVariable(
    142,text_PagStr)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel<?> previouslyBoundModel) {
    // A null or differently typed previous model gives nothing to diff against, so the full write
    // path is used.
    if (!(previouslyBoundModel instanceof InfoTextBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    InfoTextBindingModel that = (InfoTextBindingModel) previouslyBoundModel;
    // Null-safe change check. If the previous text and this text are equal, no call is made; if
    // the previous text is "A" and this one is null, null is written. The return of setVariable is
    // not checked on this path.
    if((this.text_PagStr!=null ? !this.text_PagStr.equals(that.text_PagStr) : that.text_PagStr!=null)) {
      dataBinding.setVariable(
      142,this.text_PagStr);
    }
  }

public final InfoTextBindingModelBuilder infoText() {
  // Every model set up through infoText gets the same string id, "info_text", unless id is called
  // again afterwards.
  id("info_text");
  return this;
}

public final InfoTextBindingModelBuilder setText(PagStr text) {
  // onMutation() must come before the write so a mutation after adding to the controller is detected.
  onMutation();
  this.text_PagStr=text;
  return this;
}

  @Override
  public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    // Fails when hashCode now differs from the value taken at add time, which catches a setter
    // called while the row is being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final boolean equals(Object o) {
    if (o==this) {
      return true;
    }
    if (!(o instanceof InfoTextBindingModel)) {
      return false;
    }
    // Superclass state such as the id must match before the text is compared.
    if (!super.equals(o)) {
      return false;
    }
    InfoTextBindingModel that = (InfoTextBindingModel) o;
    Objects.requireNonNull(that);
    if((this.text_PagStr!=null ? !this.text_PagStr.equals(that.text_PagStr) : that.text_PagStr!=null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // The four zero terms only multiply the running value by 31. The result is super.hashCode()
    // times 31^5 plus the text hash, or 0 for null, with int overflow wrapping. For example, super
    // 1 and null text give 28629151.
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+(text_PagStr!=null ? text_PagStr.hashCode() : 0);
    return result;
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    // Reports, with the row position, a change made after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final int getDefaultLayout() {
    // Epoxy uses this layout when none is set on the model, so it must declare the variable the
    // text is written to.
    return R.layout.epoxy_info_text;
  }
}
