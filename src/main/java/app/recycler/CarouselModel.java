/*
 * Epoxy model that builds a full-width CarouselView in code and pushes its child model list,
 * padding and number of visible views onto it. Builder setters record which attributes were given
 * in assignedAttributes and call onMutation before changing a field. When bound, the model either
 * applies every property or, if the previously bound model is also a CarouselModel, diffs against
 * it and calls only the setters whose values changed. addTo requires a models list to have been
 * set, and equals and hashCode cover numViewsToShowOnScreen, paddingDp and models so Epoxy's
 * diffing can detect changes.
 */
package app.recycler;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

public final class CarouselModel extends EpoxyModel<CarouselView> implements GeneratedModel<CarouselView>, CarouselNoSnapModelBuilder {
   // Assigned attributes: 1 views on screen, 2 prefetch count, 3 padding res, 4 padding dp, 5 padding, 6 models
   public final BitSet assignedAttributes = new BitSet(7);

   @Override
   public final void bind(CarouselView object) {
      // Without a previous model there is nothing to diff against, so every property is applied.
      this.applyProperties((CarouselView)object);
   }

   @Override
   public final void bind(CarouselView object, EpoxyModel<?> previousModel) {
      CarouselView view = (CarouselView)object;
      // A previous model of another class cannot be compared field by field, so the full property
      // set is pushed again.
      if(!(previousModel instanceof CarouselModel)) {
         this.applyProperties(view);
      } else {
         CarouselModel previous = (CarouselModel)previousModel;
         // Padding is only diffed while bit 3 is clear; with bit 3 set this branch leaves the
         // view's padding as it was.
         if(!this.assignedAttributes.get(3)) {
            if(this.assignedAttributes.get(4)) {
               int paddingDp = this.paddingDp;
               if(paddingDp != previous.paddingDp) {
                  view.setPaddingDp(paddingDp);
               }
            } else if(this.assignedAttributes.get(5)) {
               // With bit 5 set, padding is reset only when the previous model lacked bit 5, since
               // both would otherwise have applied the same value.
               if(!previous.assignedAttributes.get(5)) {
                  view.setPadding(null);
               }
            } else if(previous.assignedAttributes.get(3) || previous.assignedAttributes.get(4) || previous.assignedAttributes.get(5)) {
               view.setPaddingDp(this.paddingDp);
            }
         }

         if(this.assignedAttributes.get(1)) {
            // Float.compare also sees a change from 0.0 to -0.0 and treats NaN as equal to itself,
            // unlike the != operator.
            if(Float.compare(previous.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
               view.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
            }
         } else if(!this.assignedAttributes.get(2) && (previous.assignedAttributes.get(1) || previous.assignedAttributes.get(2))) {
            view.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
         }

         if(this.models != null) {
            // List.equals compares contents, so an equal but distinct list skips setModels, while
            // a change to null still calls it.
            if(!this.models.equals(previous.models)) {
               view.setModels(this.models);
            }
         } else if(previous.models != null) {
            view.setModels(this.models);
         }
      }

   }

   /**
    * The default 0.0 is what gets pushed when bit 1 was never set.
    */
   public float numViewsToShowOnScreen = 0.0F;

   /**
    * Sets every attribute in a fixed order: padding, fixed size off, sizing, then models. For
    * padding, bit 3 wins, then bit 5 only when bit 4 is clear, else paddingDp.
    */
   public final void applyProperties(CarouselView view) {
      if(this.assignedAttributes.get(3)) {
         view.setPaddingRes(0);
      } else if(!this.assignedAttributes.get(4) && this.assignedAttributes.get(5)) {
         view.setPadding(null);
      } else {
         view.setPaddingDp(this.paddingDp);
      }

      view.setHasFixedSize(false);
      if(this.assignedAttributes.get(1)) {
         view.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
      } else if(this.assignedAttributes.get(2)) {
         // Bit 2 without bit 1 applies a prefetch count of 0 instead of a views-on-screen value.
         view.setInitialPrefetchItemCount(0);
      } else {
         view.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
      }

      view.setModels(this.models);
   }

   @Override
   public final View buildView(ViewGroup parent) {
      CarouselView view = new CarouselView(parent.getContext());
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the carousel spans the parent's width and
      // wraps its content's height.
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return view;
   }

   @Override
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
      // The check runs after super.addTo and debug validation, so a model whose models setter was
      // never called fails here with IllegalStateException.
      if(!this.assignedAttributes.get(6)) {
         throw new IllegalStateException("A value is required for setModels");
      }
   }

   public final CarouselNoSnapModelBuilder models(List models) {
      // Bit 6 is what addTo checks; onMutation runs before the field changes so Epoxy can validate
      // that the model may still be modified.
      this.assignedAttributes.set(6);
      onMutation();
      this.models = models;
      return this;
   }

   public final CarouselNoSnapModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen) {
      // Setting bit 1 and clearing bit 2 keeps the two sizing choices from both being set through
      // this setter.
      this.assignedAttributes.set(1);
      this.assignedAttributes.clear(2);
      onMutation();
      this.numViewsToShowOnScreen = numViewsToShowOnScreen;
      return this;
   }

   @Override
   public final int getDefaultLayout() {
      // The view is created in buildView, so no layout resource exists to inflate.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CarouselView object) {}

   @Override
   public final void onVisibilityStateChanged(int visibilityState, CarouselView object) {}

   @Override
   public final void unbind(CarouselView object) {
      ((CarouselView)object).clear();
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof CarouselModel)) {
         return false;
      } else if(!super.equals(other)) {
         return false;
      } else {
         CarouselModel that = (CarouselModel)other;
         Objects.requireNonNull(that);
         if(Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
            return false;
         } else if(this.paddingDp != that.paddingDp) {
            return false;
         } else {
            if(this.models != null) {
               if(!this.models.equals(that.models)) {
                  return false;
               }
            } else if(that.models != null) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int getViewType() {
      return 0;
   }

   @Override
   public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Returning the full span count makes the carousel fill a whole grid row, e.g. 3 of 3 spans.
      return totalSpanCount;
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier chain over every attribute slot, where slots with no field add 0; a
      // numViews of 0.0 adds 0 instead of its bit pattern, then paddingDp and the models hash
      // follow.
      int result = super.hashCode() * 31;
      float numViews = this.numViewsToShowOnScreen;
      int combined = ((((((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31
            + (numViews != 0.0F ? Float.floatToIntBits(numViews) : 0)) * 31 + 0) * 31 + 0) * 31 + this.paddingDp) * 31 + 0) * 31;
      List models = this.models;
      return combined + (models != null ? models.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Attributes without a field are printed as their constant values, followed by the base
      // model's string.
      StringBuilder builder = new StringBuilder("CarouselNoSnapModel_{hasFixedSize_Boolean=");
      builder.append(false);
      builder.append(", numViewsToShowOnScreen_Float=");
      builder.append(this.numViewsToShowOnScreen);
      builder.append(", initialPrefetchItemCount_Int=");
      builder.append(0);
      builder.append(", paddingRes_Int=");
      builder.append(0);
      builder.append(", paddingDp_Int=");
      builder.append(this.paddingDp);
      builder.append(", padding_Padding=");
      builder.append((Object)null);
      builder.append(", models_List=");
      builder.append(this.models);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

   @Override
   public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, CarouselView object, int position) {
      // Epoxy compares the model's current state hash with the one recorded when it was added and
      // reports the position on a mismatch.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void handlePostBind(CarouselView object, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final EpoxyModel id(long id) {
      // Returning this keeps id chainable like the builder setters.
      super.id(id);
      return this;
   }

   public List<? extends EpoxyModel<?>> models;
   /**
    * -1 is the value setPaddingDp receives whenever no padding bit is set.
    */
   public int paddingDp = -1;
}
