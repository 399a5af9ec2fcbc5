/*
 * Binds the contact details layout. Three state values decide which selection button is selected
 * and visible and which input fields show, and an included header receives a fixed title. Setters
 * and setVariable record each change as a bit in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the lock, computes visibilities only for the groups
 * whose bits are set, pushes them to the views and then runs the header's own pending bindings.
 * Bit 0x10 means a full rebind; invalidateAll sets it, and the constructor calls invalidateAll
 * once.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.post.app.R;

public final class ContactDetailsBinding extends ContactDetailsBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine binding slots are: 0 root, 1 title button, 2 subtitle button, 3 phone, 4 name,
        // 5 e-mail, 6 included header, 7 title divider and 8 helper text. The include declared at
        // slot 0 fills slot 6 with the header's binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"epoxy_header_small"},
            new int[] {6},
            new int[] {at.post.app.R.layout.epoxy_header_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(at.post.app.R.id.divider_title, 7);
        sViewsWithIds.put(at.post.app.R.id.tv_helper, 8);
    }

    public ContactDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine slots, and the private
        // constructor then unpacks them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContactDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (at.post.app.ui.element.PagTextView) bindings[1]
            , (at.post.app.ui.element.PagTextView) bindings[2]
            , (at.post.app.ui.element.PagEditTextView) bindings[5]
            , (at.post.app.ui.element.PagEditTextView) bindings[3]
            , (at.post.app.ui.element.PagEditTextView) bindings[4]
            , (app.ui.binding.TextBindingBase) bindings[6]
            , (at.post.app.ui.element.PagTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.titleButton.setTag(null);
        this.subtitleButton.setTag(null);
        this.emailEditText.setTag(null);
        this.phoneEditText.setTag(null);
        this.nameEditText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the header as a child binding, so its rebinds are driven from this binding.
        if (this.headerTextViewSmall != null) {
            setContainedBinding(this.headerTextViewSmall);
        }
        // Lets the binding be recovered from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included header also counts, because executeBindings runs
        // the header's bindings.
        if (headerTextViewSmall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set, and this line replaces it rather than
                // ORing into it, so any earlier variable bits are dropped. 0x10 alone already
                // selects every group in executeBindings.
                mDirtyFlags = 0x10L;
        }
        headerTextViewSmall.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, and the value is not stored.
        if (51 == variableId) {
            setPrimaryFlag((java.lang.Boolean) variable);
        }
        else if (111 == variableId) {
            setAddressType((app.location.model.LocationKind) variable);
        }
        else if (68 == variableId) {
            setSecondaryFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPrimaryFlag(@Nullable final java.lang.Boolean primaryFlag) {
        this.primaryFlag = primaryFlag;
        synchronized(this) {
            // Bit 0x2 selects the primary group. notifyChange informs this binding's observers
            // before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }
    @Override
    public final void setSecondaryFlag(@Nullable final java.lang.Boolean secondaryFlag) {
        this.secondaryFlag = secondaryFlag;
        synchronized(this) {
            // Bit 0x8 affects only the visibility of the title and subtitle buttons, which also
            // depends on the address type.
            mDirtyFlags |= 0x8L;
        }
        notifyChange();
        super.requestRebind();
    }
    @Override
    public final void setAddressType(@Nullable final app.location.model.LocationKind addressType) {
        this.addressType = addressType;
        synchronized(this) {
            // Bit 0x4 decides whether secondaryFlag is consulted at all.
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding queues a
            // fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.Boolean primaryFlag = this.primaryFlag;
        final app.location.model.LocationKind addressType = this.addressType;
        final java.lang.Boolean secondaryFlag = this.secondaryFlag;

        boolean PrimaryFlag = false;
        boolean PrimaryFlagBooleanNot = false;
        boolean AddressTypeEqualsPrivateAddress = false;
        int ViewGoneInvisible = 0;
        int ViewGoneInvisible3 = 0;
        int AndroidxDatabindingViewDataBindingSafeUnboxSecondaryFlagBooleanNot = 0;

        // Mask 0x12 matches the primary bit or a full rebind. Example: primaryFlag true makes the
        // title button selected, the e-mail field VISIBLE, and the phone and name fields GONE.
        // False or null gives the reverse, with the subtitle button selected.
        if ((dirtyFlags & 0x12L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(primaryFlag)
                PrimaryFlag = androidx.databinding.ViewDataBinding.safeUnbox(primaryFlag);
                if((dirtyFlags & 0x12L) != 0) {
                        if(PrimaryFlag) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        } else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                }
                if(PrimaryFlag) {
                        ViewGoneInvisible = View.VISIBLE;
                }
                else {
                        ViewGoneInvisible = View.GONE;
                }
                if(PrimaryFlag) {
                        ViewGoneInvisible3 = View.GONE;
                }
                else {
                        ViewGoneInvisible3 = View.VISIBLE;
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(!primaryFlag)
            PrimaryFlagBooleanNot = androidx.databinding.ViewDataBinding.safeUnbox(!PrimaryFlag);
        }
        // Mask 0x1c matches the address type bit, the secondary flag bit or a full rebind; a
        // change in any of them recomputes button visibility.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (addressType == app.location.model.LocationKind.PrivateAddress) {
                    AddressTypeEqualsPrivateAddress = true;
                }
                if((dirtyFlags & 0x1cL) != 0) {
                        if(AddressTypeEqualsPrivateAddress) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
        }
        // Bit 0x40 is set just above only for a private address, so secondaryFlag matters only in
        // that case: true hides both buttons, and false or null shows them.
        if ((dirtyFlags & 0x40L) != 0) {
                boolean SecondaryFlag = androidx.databinding.ViewDataBinding.safeUnbox(secondaryFlag);
                if((dirtyFlags & 0x40L) != 0) {
                        if(SecondaryFlag) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                if(SecondaryFlag) {
                        AndroidxDatabindingViewDataBindingSafeUnboxSecondaryFlagBooleanNot = View.GONE;
                }
                else {
                        AndroidxDatabindingViewDataBindingSafeUnboxSecondaryFlagBooleanNot = View.VISIBLE;
                }
        }
        // the selection buttons are only hidden for private addresses
        if ((dirtyFlags & 0x1cL) == 0 || !AddressTypeEqualsPrivateAddress) {
                AndroidxDatabindingViewDataBindingSafeUnboxSecondaryFlagBooleanNot = View.VISIBLE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Both buttons are updated together from one value and its negation, so exactly one of
            // them is selected.
            adapter.ButtonBindingAdapter.setSelected(this.titleButton, PrimaryFlag);
            adapter.ButtonBindingAdapter.setSelectedAnimated(this.titleButton, PrimaryFlag, false);
            adapter.ButtonBindingAdapter.setSelected(this.subtitleButton, PrimaryFlagBooleanNot);
            adapter.ButtonBindingAdapter.setSelectedAnimated(this.subtitleButton, PrimaryFlagBooleanNot, true);
            this.emailEditText.setVisibility(ViewGoneInvisible);
            this.phoneEditText.setVisibility(ViewGoneInvisible3);
            this.nameEditText.setVisibility(ViewGoneInvisible3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: with address type PrivateAddress and secondaryFlag true, both buttons get
            // GONE; with any other address type, both get VISIBLE.
            this.titleButton.setVisibility(AndroidxDatabindingViewDataBindingSafeUnboxSecondaryFlagBooleanNot);
            this.subtitleButton.setVisibility(AndroidxDatabindingViewDataBindingSafeUnboxSecondaryFlagBooleanNot);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The header text is set only on a full rebind, because it does not depend on any
            // variable.
            this.headerTextViewSmall.setText(getRoot().getResources().getString(R.string.general_contact));
        }
        // Runs after this binding's own updates, so the header's pending changes are applied in
        // the same pass.
        executeBindingsOn(headerTextViewSmall);
    }
    // dirty flag
    public  long mDirtyFlags = -0x1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
