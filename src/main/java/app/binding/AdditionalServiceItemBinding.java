/*
 * Declares the views and the three text variables of one additional-service row: a root layout and
 * title, price and description text views. AdditionalServiceItemBindingImpl writes each text view
 * from the value given to the matching setter.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.ui.element.PagTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AdditionalServiceItemBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final PagTextView descriptionView;

  public final PagTextView priceView;

  public final PagTextView titleView;

  public String mTitle;

  public String mPrice;

  public String mDescription;

  public AdditionalServiceItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, PagTextView descriptionView,
      PagTextView priceView, PagTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.descriptionView = descriptionView;
    this.priceView = priceView;
    this.titleView = titleView;
  }

  /**
   * CheckoutBindingImpl calls setDescription and setPrice with an AdditionalService's text and
   * formatted price. It calls setTitle with a string resource only on full invalidation.
   */
  public abstract void setDescription(@Nullable String description);

  public abstract void setPrice(@Nullable String price);

  public abstract void setTitle(@Nullable String title);
}
