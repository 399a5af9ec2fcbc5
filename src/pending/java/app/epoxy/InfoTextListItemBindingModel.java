package app.epoxy;

import android.support.v4.media.a_2;
import at.post.app.R;
import g4.BaseBinding;

import java.util.Objects;

/**
 * Model for a plain-String info-text list row; same shape as InfoTextBindingModel but typed to
 * String.
 */
public final class InfoTextListItemBindingModel extends com.airbnb.epoxy.l_2 implements com.airbnb.epoxy.h0_2, InfoTextListItemBindingModelBuilder {
  public String text_String;

  @Override
  public final void r(com.airbnb.epoxy.r_2 controller) {
    controller.addInternal(this);
    s(controller);
  }

  @Override
  public final String toString() {
    return a_2.q("InfoTextListItemBindingModel_{"
        + "text=" + text_String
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
    // Throws if the layout has no text variable, so the layout and this model must be changed
    // together.
    if(!dataBinding.S(
    142,text_String)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void U(BaseBinding dataBinding, com.airbnb.epoxy.w_2 previouslyBoundModel) {
    // When the previous model is another class, no field-by-field diff is possible, so the full
    // bind runs.
    if (!(previouslyBoundModel instanceof InfoTextListItemBindingModel)) {
      T(dataBinding);
      return;
    }
    InfoTextListItemBindingModel that = (InfoTextListItemBindingModel) previouslyBoundModel;
    // Null-safe string compare; the text is rebound only when it actually changed, including a
    // change to or from null.
    if((this.text_String!=null
        ? !this.text_String.equals(that.text_String) :
        that.text_String!=null)) {
      dataBinding.S(
      142,this.text_String);
    }
  }

public final InfoTextListItemBindingModelBuilder infoText() {
  // Shares its fixed id string with InfoTextBindingModel.infoText(); using both in one controller
  // gives duplicate ids.
  B("info_text");
  return this;
}

public final InfoTextListItemBindingModelBuilder setText(String text) {
  // F() runs before the assignment so a mutation after the model was added is reported by c or k.
  F();
  this.text_String=text;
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
    if (!(o instanceof InfoTextListItemBindingModel)) {
      return false;
    }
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
    // Zero terms leave the hash fixed apart from text, which keeps it matching equals.
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+(text_String!=null ? text_String.hashCode() : 0);
    return result;
  }

  @Override
  public final void k(Object object, int position) {
    com.airbnb.epoxy.l_2.a_2 holder = (com.airbnb.epoxy.l_2.a_2) object;
    // Reports a change made between adding the model to the controller and binding it.
    L("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final int x() {
    return R.layout.epoxy_info_text_list_item;
  }
}
