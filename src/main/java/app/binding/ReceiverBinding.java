/*
 * Declares a receiver row with an icon, a title view and a subtitle view, plus three variables: a
 * receiver model, a name and a click listener.
 */
package app.binding;

import android.view.View;

import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;
import at.post.ecommerce.ui.model.ParcelStampReceiverUi;
import androidx.databinding.ViewDataBinding;

public abstract class ReceiverBinding extends ViewDataBinding {

  public final PagImageView icon;

  public final PagTextView titleView;

  public final PagTextView subtitleView;

  /**
   * These variables are plain public fields with no setters, so assigning one marks nothing dirty
   * and requests no rebind.
   */
  public ParcelStampReceiverUi receiver;

  public String receiverName;

  public View.OnClickListener clickHandler;

  public ReceiverBinding(Object _bindingComponent, View _root,
      PagImageView icon, PagTextView titleView, PagTextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
