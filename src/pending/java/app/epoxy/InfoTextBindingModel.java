package app.epoxy;

import android.support.v4.media.a_2;
import at.post.app.R;
import at.post.strings.PagStr;
import g4.BaseBinding;

import java.util.Objects;

/**
 * Model for a single info-text row whose text is a PagStr rather than a String.
 */
public final class InfoTextBindingModel extends com.airbnb.epoxy.l_2 implements com.airbnb.epoxy.h0_2, InfoTextBindingModelBuilder {
  public PagStr text_PagStr;

  @Override
  public final void r(com.airbnb.epoxy.r_2 controller) {
    controller.addInternal(this);
    s(controller);
  }

  @Override
  public final String toString() {
    return a_2.q("InfoTextBindingModel_{"
        + "text=" + text_PagStr
        )
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
public final com.airbnb.epoxy.w_2 A(long id) {
  super.A(id);
  return this;
}

  @Override
  public final void I(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
      Object object) {
    com.airbnb.epoxy.l_2.a_2 holder = (com.airbnb.epoxy.l_2.a_2) object;
  }

  @Override
  public final void J(int visibilityState, Object object) {
    com.airbnb.epoxy.l_2.a_2 holder = (com.airbnb.epoxy.l_2.a_2) object;
  }

  @Override
  public final void K(Object object) {
    super.V(
    (com.airbnb.epoxy.l_2.a_2) object);
  }

  @Override
  public final void Q(com.airbnb.epoxy.u_2 holder) {
    com.airbnb.epoxy.l_2.a_2 dataBindingHolder =
    (com.airbnb.epoxy.l_2.a_2) holder;
  }

  @Override
  public final void J(int visibilityState,
      com.airbnb.epoxy.u_2 holder) {
    com.airbnb.epoxy.l_2.a_2 dataBindingHolder =
    (com.airbnb.epoxy.l_2.a_2) holder;
  }

  @Override
  public final void K(com.airbnb.epoxy.u_2 holder) {
    super.V(
    (com.airbnb.epoxy.l_2.a_2) holder);
  }

  @Override
  public final void T(BaseBinding dataBinding) {
    // Throws when the layout has no variable for text, so renaming the layout variable breaks
    // every bind.
    if(!dataBinding.S(
    142,text_PagStr)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void U(BaseBinding dataBinding, com.airbnb.epoxy.w_2 previouslyBoundModel) {
    // A previous model of another class gives nothing to diff against, so every variable is bound
    // fully.
    if (!(previouslyBoundModel instanceof InfoTextBindingModel)) {
      T(dataBinding);
      return;
    }
    InfoTextBindingModel that = (InfoTextBindingModel) previouslyBoundModel;
    // Null-safe compare: null against null counts as unchanged and is not rebound; this relies on
    // PagStr.equals for non-null values.
    if((this.text_PagStr!=null ? !this.text_PagStr.equals(that.text_PagStr) : that.text_PagStr!=null)) {
      dataBinding.S(
      142,this.text_PagStr);
    }
  }

public final InfoTextBindingModelBuilder infoText() {
  // Uses the same fixed id string as InfoTextListItemBindingModel.infoText(), so only one such row
  // should be added per controller.
  B("info_text");
  return this;
}

public final InfoTextBindingModelBuilder setText(PagStr text) {
  // F() must come before the write so a mutation after adding to the controller is detected.
  F();
  this.text_PagStr=text;
  return this;
}

  @Override
  public final void c(Object object, int position) {
    com.airbnb.epoxy.l_2.a_2 holder = (com.airbnb.epoxy.l_2.a_2) object;
    // Raises an error when the model was changed while it was being bound.
    L("The model was changed during the bind call.", position);
  }

  @Override
  public final boolean equals(Object o) {
    if (o==this) {
      return true;
    }
    if (!(o instanceof InfoTextBindingModel)) {
      return false;
    }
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
    // The zero terms add no information; the hash depends only on the superclass hash and text,
    // keeping it consistent with equals.
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+(text_PagStr!=null ? text_PagStr.hashCode() : 0);
    return result;
  }

  @Override
  public final void k(Object object, int position) {
    com.airbnb.epoxy.l_2.a_2 holder = (com.airbnb.epoxy.l_2.a_2) object;
    L("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final int x() {
    return R.layout.epoxy_info_text;
  }
}
