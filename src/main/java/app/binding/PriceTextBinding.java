/*
 * Two text views with a public string field for each. A subclass copies each string into its
 * matching view when it rebinds.
 */
package app.binding;

import android.view.View;

import at.post.app.ui.element.PagTextView;

public abstract class PriceTextBinding extends androidx.databinding.ViewDataBinding {

  public final PagTextView primaryText;

  public final PagTextView secondaryText;

  public String secondaryValue;

  public String primaryValue;

  public PriceTextBinding(Object _bindingComponent, View _root,
      PagTextView primaryText, PagTextView secondaryText) {
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
