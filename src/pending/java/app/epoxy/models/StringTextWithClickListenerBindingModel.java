package app.epoxy.models;

import androidx.appcompat.widget.d0_2;

import at.post.app.R;

import app.ui.listeners.StringAction;

import com.airbnb.epoxy.h0_2;

import java.util.Objects;

/**
 * Epoxy data-binding model for a text row with a click callback; the text is compared by value,
 * the callback only by whether one is set.
 */
public final class StringTextWithClickListenerBindingModel extends com.airbnb.epoxy.l_2 implements h0_2, StringTextWithClickListenerModelBuilder {
   public String text;
   public StringAction callback;

   @Override
   public final void r(com.airbnb.epoxy.r_2 diffController) {
      diffController.addInternal(this);
      s(diffController);
   }

   @Override
   public final String toString() {
      return "StringTextWithClickListenerBindingModel_{text=" + this.text + ", callback=" + this.callback + "}" + super.toString();
   }

   @Override
   public final com.airbnb.epoxy.w_2 A(long id) {
      super.A(id);
      return this;
   }

   @Override
   public final void I(float x, float y, int width, int height, Object holder) {
      com.airbnb.epoxy.l_2.a_2 castedHolder = (com.airbnb.epoxy.l_2.a_2)holder;
   }

   @Override
   public final void J(int position, Object holder) {
      com.airbnb.epoxy.l_2.a_2 castedHolder = (com.airbnb.epoxy.l_2.a_2)holder;
   }

   @Override
   public final void K(Object holder) {
      super.V((com.airbnb.epoxy.l_2.a_2)holder);
   }

   @Override
   public final void Q(com.airbnb.epoxy.u_2 holder) {
      com.airbnb.epoxy.l_2.a_2 castedHolder = (com.airbnb.epoxy.l_2.a_2)holder;
   }

   @Override
   public final void J(int position, com.airbnb.epoxy.u_2 holder) {
      com.airbnb.epoxy.l_2.a_2 castedHolder = (com.airbnb.epoxy.l_2.a_2)holder;
   }

   @Override
   public final void K(com.airbnb.epoxy.u_2 holder) {
      super.V((com.airbnb.epoxy.l_2.a_2)holder);
   }

   @Override
   public final void T(g4.e_2 viewDataBinding) {
      // Each variable id must exist in the layout or binding fails with an IllegalStateException.
      if (!viewDataBinding.S(142, this.text)) {
         throw new IllegalStateException(
            "The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."
         );
      } else if (!viewDataBinding.S(15, this.callback)) {
         throw new IllegalStateException(
            "The attribute callback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."
         );
      }
   }

   /**
    * Rebinding after a model of the same type pushes only the changed text; a replaced callback
    * that is still non-null is not pushed again, so the view keeps the earlier callback.
    */
   @Override
   public final void U(g4.e_2 viewDataBinding, com.airbnb.epoxy.w_2 previousModel) {
      if (!(previousModel instanceof StringTextWithClickListenerBindingModel)) {
         this.T(viewDataBinding);
      } else {
         StringTextWithClickListenerBindingModel that = (StringTextWithClickListenerBindingModel)previousModel;
         if (this.text != null) {
            if (!this.text.equals(that.text)) {
               viewDataBinding.S(142, this.text);
            }
         } else if (that.text != null) {
            viewDataBinding.S(142, this.text);
         }

         // The callback is only compared by whether it is set.
         if ((this.callback == null) != (that.callback == null)) {
            viewDataBinding.S(15, this.callback);
         }
      }
   }

   /**
    * Calls F() before the write so late mutation after adding to a controller is detected.
    */
   public final StringTextWithClickListenerModelBuilder setCallback(StringAction callback) {
      this.F();
      this.callback = callback;
      return this;
   }

   public final StringTextWithClickListenerModelBuilder setText(String text) {
      this.F();
      this.text = text;
      return this;
   }

   @Override
   public final void c(Object holder, int position) {
      com.airbnb.epoxy.l_2.a_2 castedHolder = (com.airbnb.epoxy.l_2.a_2)holder;
      L("The model was changed during the bind call.", position);
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof StringTextWithClickListenerBindingModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         StringTextWithClickListenerBindingModel that = (StringTextWithClickListenerBindingModel)o;
         Objects.requireNonNull(that);
         if (this.text != null) {
            if (!this.text.equals(that.text)) {
               return false;
            }
         } else if (that.text != null) {
            return false;
         }

         // Two models with different non-null callbacks count as equal, so swapping the callback
         // alone does not trigger a diff update.
         if ((this.callback == null) != (that.callback == null)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode();
      // Pads the hash with four zero slots before mixing in the fields.
      result = d0_2.f(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
      result = 31 * (result + (this.text != null ? this.text.hashCode() : 0));
      // Adds 1 when a callback is set and 0 otherwise, consistent with equals ignoring callback
      // identity.
      return result + (this.callback != null ? 1 : 0);
   }

   @Override
   public final void k(Object holder, int position) {
      com.airbnb.epoxy.l_2.a_2 castedHolder = (com.airbnb.epoxy.l_2.a_2)holder;
      L("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final int x() {
      return R.layout.epoxy_string_text_with_click_listener;
   }
}
