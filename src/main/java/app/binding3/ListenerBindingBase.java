/*
 * Abstract binding base holding only a click-listener variable, with no observable fields.
 */
package app.binding3;

import android.view.View;

public abstract class ListenerBindingBase extends androidx.databinding.ViewDataBinding {
  public View.OnClickListener mClickListener;

  public ListenerBindingBase(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
