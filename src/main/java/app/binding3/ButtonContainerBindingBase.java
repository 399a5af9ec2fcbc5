/*
 * Abstract binding base holding a click-listener variable, a PagButtonView and the
 * ConstraintLayout around it, with both views fixed at construction. It registers zero observable
 * local fields.
 */
package app.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.ui.element.PagButtonView;

public abstract class ButtonContainerBindingBase extends androidx.databinding.ViewDataBinding {
  public View.OnClickListener mClickListener;

  public final PagButtonView button;

  public final ConstraintLayout container;

  public ButtonContainerBindingBase(Object bindingComponent, View root,
      PagButtonView button, ConstraintLayout container) {
    super(bindingComponent, root, 0);
    this.button = button;
    this.container = container;
  }
}
