/*
 * Abstract binding base holding a PagStr value and a click-listener variable for a subclass to
 * bind, with no observable fields.
 */
package app.binding3;

import android.view.View;

import at.post.strings.PagStr;

public abstract class TextClickBindingBase extends androidx.databinding.ViewDataBinding {
  public PagStr mStrings;

  public View.OnClickListener mClickListener;

  public TextClickBindingBase(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
