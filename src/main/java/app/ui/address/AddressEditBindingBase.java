/*
 * Holds typed references to the views of the address editing form and the address currently shown
 * in them, as the shared base of a data binding. A subclass constructor looks up the views and
 * passes them in, and the fields never change afterwards. An implementation of setAddress keeps
 * the address in mAddress and schedules the fields to be refilled from it. inflate builds the
 * address_selection layout through the data binding library and returns its binding without
 * attaching it to a parent.
 */
package app.ui.address;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagEditTextView;
import at.post.app.ui.element.PagTextView;
import at.post.shared.model.EcoAddress;

import com.google.android.material.appbar.MaterialToolbar;

//@formatter:off
public abstract class AddressEditBindingBase extends androidx.databinding.ViewDataBinding {
  //@formatter:on
  public static final int ROOT_INDEX;

  static {
    // Index of the root view in the array of views collected for this layout.
    ROOT_INDEX = 0;
  }

  public final PagButtonView adoptAddressButton;

  public final PagEditTextView cityField;

  public final PagEditTextView companyNameField;

  public final LinearLayoutCompat companyNamePersonLayout;

  public final PagEditTextView countryField;

  public final PagTextView deliveryDescView;

  public final PagEditTextView doorNumberField;

  public final PagEditTextView firstNameField;

  public final LinearLayoutCompat firstNameLastNameLayout;

  public final PagEditTextView houseNumberField;

  public final PagEditTextView lastNameField;

  public final PagEditTextView personField;

  public final PagEditTextView postalCodeField;

  public final MaterialToolbar toolbar;

  public final LinearLayoutCompat titleLayout;

  public final PagEditTextView streetField;

  public final PagEditTextView titleAfterField;

  public final PagEditTextView titleBeforeField;

  /**
   * Address last passed to setAddress; it is null until then, and a null address shows every bound
   * field as empty.
   */
  public EcoAddress mAddress;

  public AddressEditBindingBase(Object _bindingComponent, View _root, PagButtonView adoptAddressButton,
                         PagEditTextView cityField, PagEditTextView companyNameField,
                         PagEditTextView countryField, PagEditTextView doorNumberField,
                         PagEditTextView firstNameField, PagEditTextView lastNameField,
                         PagEditTextView personField, PagEditTextView streetField,
                         PagEditTextView houseNumberField, PagEditTextView titleAfterField,
                         PagEditTextView titleBeforeField, PagEditTextView postalCodeField,
                         LinearLayoutCompat companyNamePersonLayout,
                         LinearLayoutCompat firstNameLastNameLayout,
                         LinearLayoutCompat titleLayout, MaterialToolbar toolbar,
                         PagTextView deliveryDescView) {
    // The third argument is the count of observable fields this binding watches; zero means only
    // explicit setters trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.adoptAddressButton = adoptAddressButton;
    this.cityField = cityField;
    this.companyNameField = companyNameField;
    this.countryField = countryField;
    this.doorNumberField = doorNumberField;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.personField = personField;
    this.streetField = streetField;
    this.houseNumberField = houseNumberField;
    this.titleAfterField = titleAfterField;
    this.titleBeforeField = titleBeforeField;
    this.postalCodeField = postalCodeField;
    this.companyNamePersonLayout = companyNamePersonLayout;
    this.firstNameLastNameLayout = firstNameLastNameLayout;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.deliveryDescView = deliveryDescView;
  }

  /**
   * Implementations store the address and request a rebind rather than writing the views at once.
   */
  public abstract void setAddress(@Nullable EcoAddress address);

    /**
     * The parent is null and attach is false, so the caller must add the returned root view to a
     * hierarchy itself.
     */
    @androidx.annotation.NonNull
    public static AddressEditBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, at.post.app.R.layout.address_selection, null, false, null);
    }
}
