/*
 * Declares the recipient form binding: seventeen views and two variables. The views cover address
 * and contact inputs, a map container, images, texts, a next button and a divider. The variables
 * are the address kind and an optional flag. RecipientFormBindingImpl implements the setters and
 * shows or hides views from those two values, and the getters expose two of the views under other
 * names.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.location.model.LocationKind;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagEditTextView;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RecipientFormBinding extends ViewDataBinding {

  public final PagButtonView buttonNext;

  public final PagEditTextView editPostalCode;

  public final PagEditTextView editCity;

  public final PagEditTextView editHouseNumber;

  public final PagEditTextView editCompany;

  public final PagEditTextView editFirstName;

  public final PagEditTextView editLastName;

  public final PagEditTextView editPhone;

  public final PagEditTextView editEmail;

  public final PagImageView imageMap;

  public final PagImageView imageBranch;

  public final PagTextView textTitle;

  public final PagTextView textSubtitle;

  public final FragmentContainerView fragmentMap;

  public final ConstraintLayout layoutRoot;

  public final PagTextView textHint;

  public final View divider;

  /**
   * RecipientFormBindingImpl compares this against three LocationKind values. Any other value,
   * including null, hides every view that it controls.
   */
  public LocationKind mAddressType;

  /**
   * Read only when the address kind is PrivateAddress. Null is treated as false, which hides
   * editCompany and editPhone.
   */
  public Boolean mOptional;

  public RecipientFormBinding(Object _bindingComponent, View _root,
      PagButtonView buttonNext, PagEditTextView editPostalCode, PagEditTextView editCity,
      PagEditTextView editHouseNumber, PagEditTextView editCompany, PagEditTextView editFirstName,
      PagEditTextView editLastName, PagEditTextView editPhone, PagEditTextView editEmail,
      PagImageView imageMap, PagImageView imageBranch, PagTextView textTitle,
      PagTextView textSubtitle, FragmentContainerView fragmentMap, ConstraintLayout layoutRoot,
      PagTextView textHint, View divider) {
    super(_bindingComponent, _root, 0);
    this.buttonNext = buttonNext;
    this.editPostalCode = editPostalCode;
    this.editCity = editCity;
    this.editHouseNumber = editHouseNumber;
    this.editCompany = editCompany;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editPhone = editPhone;
    this.editEmail = editEmail;
    this.imageMap = imageMap;
    this.imageBranch = imageBranch;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.fragmentMap = fragmentMap;
    this.layoutRoot = layoutRoot;
    this.textHint = textHint;
    this.divider = divider;
  }

  public abstract void setAddressType(@Nullable LocationKind addressType);

  public abstract void setOptional(@Nullable Boolean optional);

  // The names the recipient screen's handlers give two of the views: the city field and the button that opens the
  // location search.

  public PagEditTextView getEditPostalCodeField() {
    // Returns the editPostalCode view itself; RecipientFormBindingImpl shows it only for a private
    // address.
    return editPostalCode;
  }

  public PagButtonView getBtnSetLocation() {
    // This is buttonNext, which RecipientFormBindingImpl shows only when the address kind is
    // BranchOrPickUpLocation.
    return buttonNext;
  }
}
