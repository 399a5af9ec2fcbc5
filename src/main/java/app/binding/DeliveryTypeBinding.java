/*
 * Declares a binding with title and subtitle text views and one LocationKind variable,
 * mDeliveryType. setDeliveryType is abstract, so storing the value and updating the views are left
 * to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import app.location.model.LocationKind;
import at.post.app.ui.element.PagTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryTypeBinding extends ViewDataBinding {

  public final PagTextView titleView;

  public final PagTextView subtitleView;

  public LocationKind mDeliveryType;

  public DeliveryTypeBinding(Object _bindingComponent, View _root,
      PagTextView titleView, PagTextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setDeliveryType(@Nullable LocationKind deliveryType);
}
