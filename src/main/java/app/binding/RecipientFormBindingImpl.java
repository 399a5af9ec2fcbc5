/*
 * Binds the recipient form by turning the address kind and the optional flag into view
 * visibilities. The two setters store their value, mark a dirty bit and request a rebind.
 * executeBindings takes and clears the bits, compares the address kind with three LocationKind
 * values, and reads the optional flag only for a private address. It then sets visibility only for
 * the views whose inputs changed; the contents of the form's fields are not touched here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.location.model.LocationKind;
import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagEditTextView;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;
import androidx.databinding.DataBindingComponent;

public final class RecipientFormBindingImpl extends RecipientFormBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These two ids place views in slots 15 and 16 of the 17-slot array, which become
    // editFirstName and editHouseNumber.
    sViewsWithIds.put(R.id.et_person, 15);
    sViewsWithIds.put(R.id.et_country, 16);
  }

  public long mDirtyFlags = -1L;

  public RecipientFormBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private RecipientFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: for example, slot 14 is buttonNext and slot 0 is
    // the root layout.
    super(bindingComponent, root
        , (PagButtonView) bindings[14]
        , (PagEditTextView) bindings[5]
        , (PagEditTextView) bindings[3]
        , (PagEditTextView) bindings[16]
        , (PagEditTextView) bindings[8]
        , (PagEditTextView) bindings[15]
        , (PagEditTextView) bindings[6]
        , (PagEditTextView) bindings[7]
        , (PagEditTextView) bindings[4]
        , (PagImageView) bindings[12]
        , (PagImageView) bindings[2]
        , (PagTextView) bindings[11]
        , (PagTextView) bindings[10]
        , (FragmentContainerView) bindings[13]
        , (ConstraintLayout) bindings[0]
        , (PagTextView) bindings[1]
        , (View) bindings[9]
        );
    // editHouseNumber and editFirstName, the two views found by id, are not cleared here.
    this.buttonNext.setTag(null);
    this.editPostalCode.setTag(null);
    this.editCity.setTag(null);
    this.editCompany.setTag(null);
    this.editLastName.setTag(null);
    this.editPhone.setTag(null);
    this.editEmail.setTag(null);
    this.imageMap.setTag(null);
    this.imageBranch.setTag(null);
    this.textTitle.setTag(null);
    this.textSubtitle.setTag(null);
    this.fragmentMap.setTag(null);
    this.layoutRoot.setTag(null);
    this.textHint.setTag(null);
    this.divider.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is in both masks that executeBindings tests, so the first pass sets every controlled
        // visibility.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, meaning this layout has no such variable.
    if (111 == variableId) {
      setAddressType((LocationKind) variable);
    }
    else if (68 == variableId) {
      setOptional((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setAddressType(@Nullable LocationKind AddressType) {
    this.mAddressType = AddressType;
    synchronized(this) {
      // Bits are address kind 0x1, optional 0x2 and full invalidation 0x4.
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void setOptional(@Nullable Boolean Optional) {
    this.mOptional = Optional;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and cleared under the lock, so a setter that runs meanwhile sets a new
      // bit for the next pass instead of having it lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LocationKind addressType = mAddressType;
    Boolean optional = mOptional;
    boolean optionalBoolean = false;
    boolean addressTypePrivateAddress = false;
    int addressTypeBranchOrPickUpLocationViewVISIBLEViewGONE = 0;
    int addressTypeBranchOrPickUpLocationWithMapViewVISIBLEViewGONE = 0;
    int addressTypePrivateAddressViewVISIBLEViewGONE = 0;
    int optionalViewVISIBLEViewGONE = 0;
    int addressTypePrivateAddressOptionalViewVISIBLEViewGONE = 0;

    // 0x7 matches any change. The inner 0x5 block needs an address-kind change or full
    // invalidation, so setOptional alone (flags 0x2) skips it. The branch and map visibilities
    // then stay at 0, and their views are not written either.
    if ((dirtyFlags & 0x7L) != 0) {
        if ((dirtyFlags & 0x5L) != 0) {
                // read (addressType) == (LocationKind.BranchOrPickUpLocation)
            boolean addressTypeBranchOrPickUpLocation = (addressType) == (LocationKind.BranchOrPickUpLocation);
                // read (addressType) == (LocationKind.BranchOrPickUpLocationWithMap)
            boolean addressTypeBranchOrPickUpLocationWithMap = (addressType) == (LocationKind.BranchOrPickUpLocationWithMap);
            if((dirtyFlags & 0x5L) != 0) {
                if(addressTypeBranchOrPickUpLocation) {
                        // These bits and the ones below record, in the local copy, which side of
                        // each comparison was taken. Of these, 0x40 is the one tested later, to
                        // gate the optional block.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(addressTypeBranchOrPickUpLocationWithMap) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read (addressType) == (LocationKind.BranchOrPickUpLocation) ? View.VISIBLE : View.GONE
            addressTypeBranchOrPickUpLocationViewVISIBLEViewGONE = ((addressTypeBranchOrPickUpLocation) ? (View.VISIBLE) : (View.GONE));
            // read (addressType) == (LocationKind.BranchOrPickUpLocationWithMap) ? View.VISIBLE : View.GONE
            addressTypeBranchOrPickUpLocationWithMapViewVISIBLEViewGONE = ((addressTypeBranchOrPickUpLocationWithMap) ? (View.VISIBLE) : (View.GONE));
        }

            // read (addressType) == (LocationKind.PrivateAddress)
        addressTypePrivateAddress = (addressType) == (LocationKind.PrivateAddress);
        if((dirtyFlags & 0x7L) != 0) {
            if(addressTypePrivateAddress) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(addressTypePrivateAddress) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        // read (addressType) == (LocationKind.PrivateAddress) ? View.VISIBLE : View.GONE
        addressTypePrivateAddressViewVISIBLEViewGONE = (((dirtyFlags & 0x5L) != 0 && !addressTypePrivateAddress) ? (View.GONE) : (View.VISIBLE));
    }
    // optional is only read for a private address
    if ((dirtyFlags & 0x40L) != 0) {
        // safeUnbox maps a null optional to false. Example: setOptional(true) on a private address
        // gives flags 0x2, the 0x7 block adds 0x40, and editCompany and editPhone become VISIBLE.
        optionalBoolean = safeUnbox(optional);
        if((dirtyFlags & 0x40L) != 0) {
            if(optionalBoolean) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        // read optional ? View.VISIBLE : View.GONE
        optionalViewVISIBLEViewGONE = ((optionalBoolean) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // read (addressType) == (LocationKind.PrivateAddress) ? (optional ? View.VISIBLE : View.GONE) : View.GONE
        addressTypePrivateAddressOptionalViewVISIBLEViewGONE = ((addressTypePrivateAddress) ? (optionalViewVISIBLEViewGONE) : (View.GONE));
    }
    // Worked case, BranchOrPickUpLocation on full invalidation: buttonNext is VISIBLE. The
    // private-address fields, imageBranch and textHint are GONE, and so are the map container,
    // imageMap, textTitle, textSubtitle and divider.
    if ((dirtyFlags & 0x5L) != 0) {
            this.buttonNext.setVisibility(addressTypeBranchOrPickUpLocationViewVISIBLEViewGONE);
            this.editPostalCode.setVisibility(addressTypePrivateAddressViewVISIBLEViewGONE);
            this.editCity.setVisibility(addressTypePrivateAddressViewVISIBLEViewGONE);
            this.editLastName.setVisibility(addressTypePrivateAddressViewVISIBLEViewGONE);
            this.editEmail.setVisibility(addressTypePrivateAddressViewVISIBLEViewGONE);
            // The map image, title, subtitle, map container and divider are shown only for
            // BranchOrPickUpLocationWithMap.
            this.imageMap.setVisibility(addressTypeBranchOrPickUpLocationWithMapViewVISIBLEViewGONE);
            this.imageBranch.setVisibility(addressTypePrivateAddressViewVISIBLEViewGONE);
            this.textTitle.setVisibility(addressTypeBranchOrPickUpLocationWithMapViewVISIBLEViewGONE);
            this.textSubtitle.setVisibility(addressTypeBranchOrPickUpLocationWithMapViewVISIBLEViewGONE);
            this.fragmentMap.setVisibility(addressTypeBranchOrPickUpLocationWithMapViewVISIBLEViewGONE);
            this.textHint.setVisibility(addressTypePrivateAddressViewVISIBLEViewGONE);
            this.divider.setVisibility(addressTypeBranchOrPickUpLocationWithMapViewVISIBLEViewGONE);
    }
    // editCompany and editPhone also update on setOptional alone, since 0x7 includes 0x2. They are
    // shown only for a private address whose optional flag is true.
    if ((dirtyFlags & 0x7L) != 0) {
            this.editCompany.setVisibility(addressTypePrivateAddressOptionalViewVISIBLEViewGONE);
            this.editPhone.setVisibility(addressTypePrivateAddressOptionalViewVISIBLEViewGONE);
    }
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
