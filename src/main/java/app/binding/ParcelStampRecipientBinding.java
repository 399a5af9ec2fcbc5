/*
 * Binds the parcel stamp recipient screen: a toolbar, an apply button, three included section
 * layouts whose bindings become children of this one, and an additional service section bound by
 * plain view lookups. One variable, enabledFlag, drives the third section's optional state and the
 * fourth section's visibility. Each pass of executeBindings applies that flag when its bit or the
 * full-rebind bit is set, then runs the three child bindings. For the same reason, invalidateAll
 * and hasPendingBindings also extend to the children.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagCheckBoxView;
import at.post.app.ui.element.PagEditTextView;
import at.post.app.ui.element.PagTextView;

public final class ParcelStampRecipientBinding extends ToolbarBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits in slot 1, the LinearLayoutCompat, and fills slots 3, 4 and 5 with the
        // child bindings of the three section layouts. Slot 2 is the additional service root,
        // slots 6 and 7 hold the toolbar views, and slot 8 holds the apply button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"parcel_stamp_recipient_select_type", "parcel_stamp_recipient_person_data", "parcel_stamp_recipient_contact"},
            new int[] {3, 4, 5},
            new int[] {at.post.app.R.layout.parcel_stamp_recipient_select_type,
                at.post.app.R.layout.parcel_stamp_recipient_person_data,
                at.post.app.R.layout.parcel_stamp_recipient_contact});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(at.post.app.R.id.root_additional_service, 2);
        sViewsWithIds.put(at.post.app.R.id.edit_address_collapsing_toolbar, 6);
        sViewsWithIds.put(at.post.app.R.id.edit_address_toolbar, 7);
        sViewsWithIds.put(at.post.app.R.id.btn_apply, 8);
    }

    public ParcelStampRecipientBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine slots in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ParcelStampRecipientBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (at.post.app.ui.element.PagButtonView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , bindAdditionalService(bindings[2])
            , (ContactDetailsBaseBinding) bindings[5]
            , (RecipientFormBinding) bindings[4]
            , (DeliveryTypeBinding) bindings[3]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
        // Registering each child lets this binding drive its rebinds.
        if (secondSectionBinding != null) {
            setContainedBinding(secondSectionBinding);
        }
        if (thirdSectionBinding != null) {
            setContainedBinding(thirdSectionBinding);
        }
        if (fourthSectionBinding != null) {
            setContainedBinding(fourthSectionBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the additional service section; every required child view must be present.
    @Nullable
    private static RedirectBranchSelectionComponentBinding bindAdditionalService(@Nullable Object binding) {
        // An empty slot yields null instead of an exception.
        if (binding == null) {
            return null;
        }
        View sectionView = (View) binding;
        // id always holds the view currently being looked up, so a failed lookup at any step
        // reports that view's resource name. For example, if cb_personal_delivery is absent, the
        // exception message names cb_personal_delivery.
        int id = R.id.cb_email_tracking;
        PagCheckBoxView emailTracking = (PagCheckBoxView) androidx.viewbinding.ViewBindings.findChildViewById(sectionView, R.id.cb_email_tracking);
        if (emailTracking != null) {
            id = R.id.cb_personal_delivery;
            PagCheckBoxView personalDelivery = (PagCheckBoxView) androidx.viewbinding.ViewBindings.findChildViewById(sectionView, R.id.cb_personal_delivery);
            if (personalDelivery != null) {
                id = R.id.divider;
                // The dividers and the title only need to exist; they are not passed to the
                // section binding.
                if (androidx.viewbinding.ViewBindings.findChildViewById(sectionView, R.id.divider) != null) {
                    id = R.id.divider_last;
                    if (androidx.viewbinding.ViewBindings.findChildViewById(sectionView, R.id.divider_last) != null) {
                        id = R.id.divider_shipment_method;
                        if (androidx.viewbinding.ViewBindings.findChildViewById(sectionView, R.id.divider_shipment_method) != null) {
                            id = R.id.et_additional_service_email;
                            PagEditTextView serviceEmail = (PagEditTextView) androidx.viewbinding.ViewBindings.findChildViewById(sectionView,
                                    R.id.et_additional_service_email);
                            if (serviceEmail != null) {
                                id = R.id.tv_info_button;
                                PagTextView infoButton = (PagTextView) androidx.viewbinding.ViewBindings.findChildViewById(sectionView, R.id.tv_info_button);
                                if (infoButton != null) {
                                    id = R.id.tv_title;
                                    if ((PagTextView) androidx.viewbinding.ViewBindings.findChildViewById(sectionView, R.id.tv_title) != null) {
                                        // Reached only when all seven lookups succeed; the section
                                        // root is cast to ConstraintLayout here.
                                        return new RedirectBranchSelectionComponentBinding((ConstraintLayout) sectionView,
                                                emailTracking, personalDelivery, serviceEmail, infoButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = sectionView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in any child make the whole screen pending, because executeBindings runs
        // all three children.
        if (fourthSectionBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdSectionBinding.hasPendingBindings()) {
            return true;
        }
        if (secondSectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set; this replaces any pending bits with the
                // full-rebind bit and then invalidates each child.
                mDirtyFlags = 0x10L;
        }
        fourthSectionBinding.invalidateAll();
        thirdSectionBinding.invalidateAll();
        secondSectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            // Any other id returns false and leaves the flag unchanged.
            setEnabledFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEnabledFlag(@Nullable final java.lang.Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized(this) {
            // Bit 0x8 is set after the value is stored. The 0x18 mask in executeBindings picks up
            // either this bit or a full rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change made during binding queues
            // another pass.
            mDirtyFlags = 0;
        }
        final java.lang.Boolean enabledFlag = this.enabledFlag;
        int fourthSectionVisibility = View.VISIBLE;

        // A null flag unboxes to false, so the fourth section stays hidden until enabledFlag is
        // set to true.
        if ((dirtyFlags & 0x18L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(enabledFlag)
                boolean enabled = androidx.databinding.ViewDataBinding.safeUnbox(enabledFlag);
                if ((dirtyFlags & 0x18L) != 0) {
                        dirtyFlags |= enabled ? 0x40L : 0x20L;
                }
                if (!enabled) {
                        fourthSectionVisibility = View.GONE;
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // setOptional receives the boxed value exactly as stored, including null, not the
            // unboxed one.
            this.thirdSectionBinding.setOptional(enabledFlag);
            this.fourthSectionBinding.getRoot().setVisibility(fourthSectionVisibility);
        }
        // The children run after the flag is applied, so their own pending changes land in the
        // same pass.
        executeBindingsOn(fourthSectionBinding);
        executeBindingsOn(thirdSectionBinding);
        executeBindingsOn(secondSectionBinding);
    }
    // dirty flag
    public  long mDirtyFlags = -0x1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
