/*
 * Epoxy model that builds a full-width GridCarouselView in code and sets its child models and
 * padding, which can be a dp value or a Carousel.Padding object. Builder setters mark bits in
 * assignedAttributes and call onMutation before changing a field. When bound, the model applies
 * every property, or, when the previous model is of the same class, diffs padding and models and
 * calls only the setters for what changed. Every views-on-screen value it pushes is the constant
 * 0.0. addTo requires models to have been set, and equals and hashCode cover paddingDp, padding
 * and models.
 */
package app.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

public final class VerticalGridCarouselModel extends EpoxyModel<GridCarouselView> implements GeneratedModel<GridCarouselView>, VerticalGridCarouselModelBuilder {
   // Assigned attributes: 1 views on screen, 2 prefetch count, 3 padding res, 4 padding dp, 5 padding, 6 models
   public final BitSet assignedAttributes = new BitSet(7);

   @Override
   public final void bind(GridCarouselView object) {
      this.applyProperties((GridCarouselView)object);
   }

   @Override
   public final void bind(GridCarouselView object, EpoxyModel<?> previousModel) {
      GridCarouselView view = (GridCarouselView)object;
      // A previous model of another class offers nothing to diff, so all properties are pushed
      // again.
      if(!(previousModel instanceof VerticalGridCarouselModel)) {
         this.applyProperties(view);
      } else {
         VerticalGridCarouselModel previous = (VerticalGridCarouselModel)previousModel;
         // With bit 3 set the padding branch is skipped and the view keeps its current padding.
         if(!this.assignedAttributes.get(3)) {
            if(this.assignedAttributes.get(4)) {
               int paddingDp = this.paddingDp;
               if(paddingDp != previous.paddingDp) {
                  view.setPaddingDp(paddingDp);
               }
            } else if(this.assignedAttributes.get(5)) {
               // When both models chose a Padding object, they are compared with null-aware equals
               // so setPadding runs only on a change; when the previous model did not use bit 5,
               // the object is applied unconditionally.
               if(previous.assignedAttributes.get(5)) {
                  com.airbnb.epoxy.Carousel.Padding padding = this.padding;
                  if(padding != null) {
                     if(!padding.equals(previous.padding)) {
                        view.setPadding(this.padding);
                     }
                  } else if(previous.padding != null) {
                     view.setPadding(this.padding);
                  }
               } else {
                  view.setPadding(this.padding);
               }
            } else if(previous.assignedAttributes.get(3) || previous.assignedAttributes.get(4) || previous.assignedAttributes.get(5)) {
               view.setPaddingDp(this.paddingDp);
            }
         }

         if(this.assignedAttributes.get(1)) {
            // The views-on-screen value is the constant 0.0 on both sides, so this comparison
            // finds no difference.
            if(Float.compare(0.0F, 0.0F) != 0) {
               view.setNumViewsToShowOnScreen(0.0F);
            }
         } else if(!this.assignedAttributes.get(2) && (previous.assignedAttributes.get(1) || previous.assignedAttributes.get(2))) {
            view.setNumViewsToShowOnScreen(0.0F);
         }

         if(this.models != null) {
            // List.equals compares contents, so an equal but distinct list does not rebind the
            // children.
            if(!this.models.equals(previous.models)) {
               view.setModels(this.models);
            }
         } else if(previous.models != null) {
            view.setModels(this.models);
         }
      }

   }

   /**
    * Applies padding, fixed size off, sizing and models in that order. For padding, bit 3 wins and
    * calls setPaddingRes(0), the Padding object is used only with bit 5 set and bit 4 clear, else
    * paddingDp.
    */
   public final void applyProperties(GridCarouselView view) {
      if(this.assignedAttributes.get(3)) {
         view.setPaddingRes(0);
      } else if(!this.assignedAttributes.get(4) && this.assignedAttributes.get(5)) {
         view.setPadding(this.padding);
      } else {
         view.setPaddingDp(this.paddingDp);
      }

      view.setHasFixedSize(false);
      if(this.assignedAttributes.get(1)) {
         view.setNumViewsToShowOnScreen(0.0F);
      } else if(this.assignedAttributes.get(2)) {
         // Bit 2 without bit 1 applies a prefetch count of 0 in place of a views-on-screen value.
         view.setInitialPrefetchItemCount(0);
      } else {
         view.setNumViewsToShowOnScreen(0.0F);
      }

      view.setModels(this.models);
   }

   @Override
   public final View buildView(ViewGroup parent) {
      GridCarouselView view = new GridCarouselView(parent.getContext());
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full parent width, height wrapped to content.
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return view;
   }

   @Override
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
      // Runs after super.addTo and debug validation; a model never given a models list fails here
      // with IllegalStateException.
      if(!this.assignedAttributes.get(6)) {
         throw new IllegalStateException("A value is required for setModels");
      }
   }

   public final VerticalGridCarouselModelBuilder gridCarouselId() {
      // Every model given this id receives the same string id.
      id("grid_carousel");
      return this;
   }

   public final VerticalGridCarouselModelBuilder models(List models) {
      // Bit 6 is the flag addTo checks; onMutation comes before the assignment so Epoxy can
      // validate the change.
      this.assignedAttributes.set(6);
      onMutation();
      this.models = models;
      return this;
   }

   @Override
   public final int getDefaultLayout() {
      // buildView creates the view, so there is no layout resource to inflate.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GridCarouselView object) {}

   @Override
   public final void onVisibilityStateChanged(int visibilityState, GridCarouselView object) {}

   public final VerticalGridCarouselModelBuilder padding(@Nullable com.airbnb.epoxy.Carousel.Padding padding) {
      // Choosing a Padding object makes it the only padding choice: bits 3 and 4 are cleared and
      // paddingDp returns to -1, so equals and hashCode do not keep a stale dp value.
      this.assignedAttributes.set(5);
      this.assignedAttributes.clear(3);
      this.assignedAttributes.clear(4);
      this.paddingDp = -1;
      onMutation();
      this.padding = padding;
      return this;
   }

   @Override
   public final void unbind(GridCarouselView object) {
      ((GridCarouselView)object).clear();
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof VerticalGridCarouselModel)) {
         return false;
      } else if(!super.equals(other)) {
         return false;
      } else {
         VerticalGridCarouselModel that = (VerticalGridCarouselModel)other;
         Objects.requireNonNull(that);
         if(Float.compare(0.0F, 0.0F) != 0) {
            return false;
         } else if(this.paddingDp != that.paddingDp) {
            return false;
         } else {
            if(this.padding != null) {
               if(!this.padding.equals(that.padding)) {
                  return false;
               }
            } else if(that.padding != null) {
               return false;
            }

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
      // The full span count makes the carousel take a whole grid row.
      return totalSpanCount;
   }

   @Override
   public final int hashCode() {
      // Slots with no field add 0 in the 31-multiplier chain; paddingDp, the padding hash (0 when
      // null) and the models hash (0 when null) follow in that order.
      int result = (((((((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0)
            * 31 + this.paddingDp) * 31;
      com.airbnb.epoxy.Carousel.Padding padding = this.padding;
      int combined = (result + (padding != null ? padding.hashCode() : 0)) * 31;
      List models = this.models;
      return combined + (models != null ? models.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Attributes without a field print their constant values, then the base model's string is
      // appended.
      StringBuilder builder = new StringBuilder("VerticalGridCarouselModel_{hasFixedSize_Boolean=");
      builder.append(false);
      builder.append(", numViewsToShowOnScreen_Float=");
      builder.append(0.0F);
      builder.append(", initialPrefetchItemCount_Int=");
      builder.append(0);
      builder.append(", paddingRes_Int=");
      builder.append(0);
      builder.append(", paddingDp_Int=");
      builder.append(this.paddingDp);
      builder.append(", padding_Padding=");
      builder.append(this.padding);
      builder.append(", models_List=");
      builder.append(this.models);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

   @Override
   public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, GridCarouselView object, int position) {
      // Epoxy compares the current state hash with the one recorded when the model was added and
      // reports the position on a mismatch.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void handlePostBind(GridCarouselView object, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final EpoxyModel id(long id) {
      // Returning this keeps id chainable with the builder setters.
      super.id(id);
      return this;
   }

   public List<? extends EpoxyModel<?>> models;
   @Nullable
   public com.airbnb.epoxy.Carousel.Padding padding = null;
   /**
    * -1 is the default pushed when no padding bit is set, and padding() resets it to this value.
    */
   public int paddingDp = -1;
}
