/*
 * Abstract binding base that holds a click-listener variable and one PagButtonView for a subclass
 * to bind, with no observable fields.
 */
package app.binding3;

import android.view.View;

import at.post.app.ui.element.PagButtonView;

public abstract class ButtonBindingBase extends androidx.databinding.ViewDataBinding {
  public View.OnClickListener mClickListener;

  public final PagButtonView button;

  public ButtonBindingBase(Object bindingComponent, View root, PagButtonView button) {
    super(bindingComponent, root, 0);
    this.button = button;
  }
}
