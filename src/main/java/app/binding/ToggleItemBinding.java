/*
 * Shared base for toggle-style rows whose layouts differ, with one constructor per layout. The
 * label is typed TextView so that both a PagTextView and an AppCompatEditText fit it.
 * toggleControl is an Object because it may be a CompoundButton, a SwitchCompat, a plain View or
 * absent, and iconView is set only by the constructor that takes an icon.
 */
package app.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

public abstract class ToggleItemBinding extends androidx.databinding.ViewDataBinding {

  public final TextView label;

  public Object toggleControl;

  public Object iconView;

  public ToggleItemBinding(Object _bindingComponent, View _root,
      PagTextView label, CompoundButton toggleControl) {
    super(_bindingComponent, _root, 0);
    this.label = label;
    this.toggleControl = toggleControl;
  }

  public ToggleItemBinding(Object _bindingComponent, View _root,
      View toggleControl, PagImageView iconView, PagTextView label) {
    super(_bindingComponent, _root, 0);
    this.toggleControl = toggleControl;
    this.iconView = iconView;
    this.label = label;
  }

  /**
   * Only the label is set here, so toggleControl and iconView stay null.
   */
  public ToggleItemBinding(Object _bindingComponent, View _root,
      AppCompatEditText label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  public ToggleItemBinding(Object _bindingComponent, View _root,
      SwitchCompat toggleControl, PagTextView label) {
    super(_bindingComponent, _root, 0);
    this.toggleControl = toggleControl;
    this.label = label;
  }
}
