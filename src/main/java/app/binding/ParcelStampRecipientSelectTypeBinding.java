package app.binding;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.location.model.LocationKind;
import at.post.app.R;
import at.post.app.ui.element.PagTextView;
import at.post.strings.PagStr;

/**
 * Binding of res/layout/parcel_stamp_recipient_select_type.xml, the section of the parcel stamp's
 * recipient screen that offers where the parcel goes: a private address or a branch or pick-up
 * location, the chosen one selected. Bit 1 marks the delivery type; bit 2 forces a full rebind.
 */
public class ParcelStampRecipientSelectTypeBinding extends DeliveryTypeBinding {

    public long dirtyFlags = -1L;

    public ParcelStampRecipientSelectTypeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, 1 the title and 2 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ParcelStampRecipientSelectTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PagTextView) bindings[1], (PagTextView) bindings[2]);
        root.setTag(null);
        if (titleView != null) {
            titleView.setTag(null);
        }
        if (subtitleView != null) {
            subtitleView.setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setDeliveryType(@Nullable LocationKind deliveryType) {
        this.mDeliveryType = deliveryType;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The delivery type is set through setDeliveryType by the recipient screen's binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 0x3L) == 0 || mDeliveryType == null) {
            return;
        }
        Context context = getRoot().getContext();
        boolean privateAddress = mDeliveryType == LocationKind.PrivateAddress;
        // The two choices, the one shown selected.
        if (titleView != null) {
            titleView.setText(PagStr.Companion.parcelstampRecipientPrivateAddress(context));
            adapter.ButtonBindingAdapter.setSelected(titleView, privateAddress);
        }
        if (subtitleView != null) {
            subtitleView.setText(PagStr.Companion.parcelstampRecipientBranch(context));
            adapter.ButtonBindingAdapter.setSelected(subtitleView, !privateAddress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
