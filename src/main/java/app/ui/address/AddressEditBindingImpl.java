/*
 * Fills the address form from an EcoAddress. setAddress stores the address and marks it dirty, and
 * executeBindings copies nine of its strings into the matching text fields. Bits in mDirtyFlags
 * record what needs rebinding: 0x1 means the address changed and 0x2 means everything is invalid,
 * and every read or write of the flags is synchronized on the binding. The constructor finds the
 * views through mapBindings, tags the root with this binding and then invalidates everything, so
 * the first binding pass always runs.
 */
package app.ui.address;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagEditTextView;
import at.post.app.ui.element.PagTextView;
import at.post.shared.model.EcoAddress;

import com.google.android.material.appbar.MaterialToolbar;

// @formatter:off
public final class AddressEditBindingImpl extends AddressEditBindingBase {
  // @formatter:on
  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Views with no bound expression get slots 10 to 19, after the slots 0 to 9 that mapBindings
    // fills from view tags.
    VIEW_IDS.put(R.id.toolbar, 10);
    VIEW_IDS.put(R.id.ll_names_root, 11);
    VIEW_IDS.put(R.id.ll_companyName_person_root, 12);
    VIEW_IDS.put(R.id.et_companyName, 13);
    VIEW_IDS.put(R.id.et_person, 14);
    VIEW_IDS.put(R.id.ll_firstName_lastName_root, 15);
    VIEW_IDS.put(R.id.ll_titleBefore_titleAfter_root, 16);
    VIEW_IDS.put(R.id.et_country, 17);
    VIEW_IDS.put(R.id.tv_delivery_desc, 18);
    VIEW_IDS.put(R.id.btn_adopt_address, 19);
  }

  /**
   * The constructor resets this to 0x2 through invalidateAll, so the all-bits start value only
   * covers the time before that call.
   */
  public long mDirtyFlags = -1L;

  public AddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Twenty slots cover the root, the nine bound text fields and the ten views in VIEW_IDS.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
  }

  private AddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type of the matching parameter, so a layout change that moves a
    // view to another index fails here with a ClassCastException.
    super(bindingComponent, root, (PagButtonView) bindings[19], (PagEditTextView) bindings[6],
        (PagEditTextView) bindings[13], (PagEditTextView) bindings[17], (PagEditTextView) bindings[9],
        (PagEditTextView) bindings[1], (PagEditTextView) bindings[2], (PagEditTextView) bindings[14],
        (PagEditTextView) bindings[7], (PagEditTextView) bindings[8], (PagEditTextView) bindings[4],
        (PagEditTextView) bindings[3], (PagEditTextView) bindings[5], (LinearLayoutCompat) bindings[12],
        (LinearLayoutCompat) bindings[15], (LinearLayoutCompat) bindings[16], (MaterialToolbar) bindings[10],
        (PagTextView) bindings[18]);
    // Clears the tags that mapBindings used to find these views, so the tags do not stay on the
    // views.
    this.cityField.setTag(null);
    this.doorNumberField.setTag(null);
    this.firstNameField.setTag(null);
    this.lastNameField.setTag(null);
    this.streetField.setTag(null);
    this.houseNumberField.setTag(null);
    this.titleAfterField.setTag(null);
    this.titleBeforeField.setTag(null);
    this.postalCodeField.setTag(null);
    CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
    rootLayout.setTag(null);
    // Stores this binding on the root so it can be looked up again from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock, so a setAddress call made during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    EcoAddress addressVariable = mAddress;
    String addressTitleAfterName = null;
    String addressDoorNumber = null;
    String addressCity = null;
    String addressStreet = null;
    String addressLastName = null;
    String addressFirstName = null;
    String addressHouseNumber = null;
    String addressTitleBeforeName = null;
    String addressPostalCode = null;
    boolean titleAfterNameNull = false;
    boolean doorNumberNull = false;
    boolean cityNull = false;
    boolean streetNull = false;
    boolean lastNameNull = false;
    boolean firstNameNull = false;
    boolean houseNumberNull = false;
    boolean titleBeforeNameNull = false;
    boolean postalCodeNull = false;

    // Both masks share 0x3: the fields are read when the address changed or everything was
    // invalidated.
    if ((dirtyFlags & 0x3L) != 0) {
      if (addressVariable != null) {
        // read address.titleAfterName
        addressTitleAfterName = addressVariable.getTitleAfterName();
        // read address.doorNumber
        addressDoorNumber = addressVariable.getDoorNumber();
        // read address.city
        addressCity = addressVariable.getCity();
        // read address.street
        addressStreet = addressVariable.getStreet();
        // read address.lastName
        addressLastName = addressVariable.getLastName();
        // read address.firstName
        addressFirstName = addressVariable.getFirstName();
        // read address.houseNumber
        addressHouseNumber = addressVariable.getHouseNumber();
        // read address.titleBeforeName
        addressTitleBeforeName = addressVariable.getTitleBeforeName();
        // read address.postalCode
        addressPostalCode = addressVariable.getPostalCode();
      }
      // With a null address every getter is skipped, so all nine values stay null and every field
      // ends up empty.
      titleAfterNameNull = addressTitleAfterName == null;
      doorNumberNull = addressDoorNumber == null;
      cityNull = addressCity == null;
      streetNull = addressStreet == null;
      lastNameNull = addressLastName == null;
      firstNameNull = addressFirstName == null;
      houseNumberNull = addressHouseNumber == null;
      titleBeforeNameNull = addressTitleBeforeName == null;
      postalCodeNull = addressPostalCode == null;
      // Each field has a pair of flag bits, one for a null value and one for a present value; for
      // example a null city adds 0x8 and a present city adds 0x4.
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= titleAfterNameNull ? 0x2000L : 0x1000L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= doorNumberNull ? 0x800L : 0x400L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= cityNull ? 0x8L : 0x4L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= streetNull ? 0x80000L : 0x40000L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= lastNameNull ? 0x80L : 0x40L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= firstNameNull ? 0x20L : 0x10L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= houseNumberNull ? 0x20000L : 0x10000L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= titleBeforeNameNull ? 0x200L : 0x100L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= postalCodeNull ? 0x8000L : 0x4000L;
      }
    }

    String cityText = null;
    String firstNameText = null;
    String lastNameText = null;
    String doorNumberText = null;
    String streetText = null;
    String postalCodeText = null;
    String titleAfterNameText = null;
    String houseNumberText = null;
    String titleBeforeNameText = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // missing values are shown as empty text
      cityText = cityNull ? "" : addressCity;
      firstNameText = firstNameNull ? "" : addressFirstName;
      lastNameText = lastNameNull ? "" : addressLastName;
      doorNumberText = doorNumberNull ? "" : addressDoorNumber;
      streetText = streetNull ? "" : addressStreet;
      postalCodeText = postalCodeNull ? "" : addressPostalCode;
      titleAfterNameText = titleAfterNameNull ? "" : addressTitleAfterName;
      houseNumberText = houseNumberNull ? "" : addressHouseNumber;
      titleBeforeNameText = titleBeforeNameNull ? "" : addressTitleBeforeName;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Only these nine fields are written; company name, person, country, the layouts, toolbar,
      // description view and button are held as references only.
      this.cityField.setText(cityText);
      this.doorNumberField.setText(doorNumberText);
      this.firstNameField.setText(firstNameText);
      this.lastNameField.setText(lastNameText);
      this.streetField.setText(streetText);
      this.houseNumberField.setText(houseNumberText);
      this.titleAfterField.setText(titleAfterNameText);
      this.titleBeforeField.setText(titleBeforeNameText);
      this.postalCodeField.setText(postalCodeText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any remaining bit, including 0x2 set by invalidateAll, means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The flags are replaced, not OR-ed, since 0x2 already covers every other change.
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 routes to setAddress, where a value that is not an EcoAddress throws
    // ClassCastException; any other id returns false so the caller knows it was not handled.
    if (2 == variableId) {
      setAddress((EcoAddress) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setAddress(@Nullable EcoAddress address) {
    // The address is stored before the bit is set, so the pass that sees 0x1 also reads the new
    // address.
    this.mAddress = address;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies any observers of this binding, then schedules executeBindings rather than updating
    // the views directly.
    notifyChange();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
