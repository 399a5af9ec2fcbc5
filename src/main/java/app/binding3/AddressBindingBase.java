/*
 * Abstract binding base that holds the address and click-listener variables and the street and
 * city text views for a subclass to bind. It registers no observable fields.
 */
package app.binding3;

import android.view.View;

import at.post.user.api.model.Address;

import com.google.android.material.textview.MaterialTextView;

public abstract class AddressBindingBase extends androidx.databinding.ViewDataBinding {
  public Address mAddress;

  public View.OnClickListener mClickListener;

  public final MaterialTextView streetText;

  public final MaterialTextView cityText;

  public AddressBindingBase(Object bindingComponent, View root,
      MaterialTextView streetText, MaterialTextView cityText) {
    super(bindingComponent, root, 0);
    this.streetText = streetText;
    this.cityText = cityText;
  }
}
