/*
 * Abstract binding base for a form screen. It holds a toolbar, a title view, six edit fields, two
 * check boxes and two buttons as final fields, set once by a subclass constructor. Two boolean
 * variables, mEditable and mChecked, are declared here, and subclasses must implement setEditable
 * and setChecked.
 */
package app.binding3;

import android.view.View;

import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagCheckBoxView;
import at.post.app.ui.element.PagEditTextView;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FormBindingBase extends androidx.databinding.ViewDataBinding {
  /**
   * This is a blank final constant; the static block below gives it its only value, 0.
   */
  public static final int DEFAULT_VALUE;

  public boolean mEditable;

  public boolean mChecked;

  public final PagButtonView primaryButton;

  public final PagButtonView secondaryButton;

  public final PagCheckBoxView firstCheckBox;

  public final PagCheckBoxView secondCheckBox;

  public final MaterialToolbar toolbar;

  public final PagEditTextView nameField;

  public final PagEditTextView emailField;

  public final PagEditTextView phoneField;

  public final PagEditTextView addressField;

  public final PagEditTextView zipField;

  public final PagEditTextView cityField;

  public final PagTextView titleView;

  static {
    DEFAULT_VALUE = 0;
  }

  public FormBindingBase(Object bindingComponent, View root,
      PagButtonView primaryButton, PagButtonView secondaryButton, PagCheckBoxView firstCheckBox,
      PagCheckBoxView secondCheckBox, MaterialToolbar toolbar, PagEditTextView nameField,
      PagEditTextView emailField, PagEditTextView phoneField, PagEditTextView addressField,
      PagEditTextView zipField, PagEditTextView cityField, PagTextView titleView) {
    // The 0 passed up tells ViewDataBinding that no observable local fields are tracked.
    super(bindingComponent, root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.toolbar = toolbar;
    this.nameField = nameField;
    this.emailField = emailField;
    this.phoneField = phoneField;
    this.addressField = addressField;
    this.zipField = zipField;
    this.cityField = cityField;
    this.titleView = titleView;
  }

  /**
   * These are abstract, so each concrete form binding decides how a new value is stored and bound.
   */
  public abstract void setEditable(boolean Editable);

  public abstract void setChecked(boolean Checked);
}
