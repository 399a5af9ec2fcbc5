/*
 * Abstract data binding base for a layout with a root view and no bound variables.
 */
package app.ui.address;

import android.view.View;

public abstract class CoordinatorBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int ROOT_INDEX;

  static {
    ROOT_INDEX = 0;
  }

  public CoordinatorBindingBase(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
