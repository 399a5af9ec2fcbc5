/*
 * Binds a sender row from three variables: a sender UI model (id 129, bit 0x1), a checked Boolean
 * (id 53, bit 0x2) and a UserAddressModel (id 149, bit 0x4). invalidateAll sets 0x8 for a full
 * pass. executeBindings takes the tint and click handler from the model and picks the note or
 * detail visibility and the icon from the checked state. It then writes the formatted address into
 * the detail view. The values live in the base class's untyped fields and are cast back here.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;
import at.post.ecommerce.ui.model.ParcelStampSenderUi;
import at.post.shared.model.UserAddressModel;
import androidx.databinding.DataBindingComponent;
import adapter.ButtonBindingAdapter;
import resources.ContextResourceHelper;

public final class ParcelStampSenderBinding extends ParcelStampSenderBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 and 5 are looked up by id; slot 5 becomes titleView, and slot 4 is mapped but
        // not kept.
        sViewsWithIds.put(R.id.iv_parcelStamp, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ParcelStampSenderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ParcelStampSenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the image, slot 1 the note and slot 2 the detail view; this PagTextView passed
        // as detail is what executeBindings casts back to set its text.
        super(bindingComponent, root, (PagImageView) bindings[3], (PagTextView) bindings[1],
                (PagTextView) bindings[2], (PagTextView) bindings[5]);
        imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        noteView.setTag(null);
        detailView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // This class calls the base's first constructor, so these fields stay null until
        // setVariable stores the types cast here.
        final ParcelStampSenderUi boxNameValue = (ParcelStampSenderUi) mDataObjectUi;
        final Boolean checkedValue = (Boolean) mDataObject;
        final UserAddressModel addressValue = (UserAddressModel) mHint;

        int colorValue;
        View.OnClickListener listenerDataObjectUiOnClick;
        // 0x9 means the model changed or a full pass; a null model gives tint 0 and no click
        // listener.
        if ((dirtyFlags & 0x9L) != 0L && boxNameValue != null) {
            colorValue = boxNameValue.getColor();
            listenerDataObjectUiOnClick = boxNameValue.getOnClick();
        } else {
            colorValue = 0;
            listenerDataObjectUiOnClick = null;
        }

        boolean isAddressNull = true;
        boolean notIsCheckedValue;
        int noteViewAndroidVisibility;
        int addressViewAndroidVisibility;
        if ((dirtyFlags & 0xbL) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset checked state reads as
            // unchecked.
            boolean isCheckedValue = safeUnbox(checkedValue);
            // Visibility depends only on the checked state and is recomputed for 0x2 or a full
            // pass. A model-only change (0x1) still reads the current checked state, because the
            // icon needs it.
            if ((dirtyFlags & 0xaL) != 0L) {
                if (isCheckedValue) {
                    dirtyFlags |= 0x80L | 0x800L;
                } else {
                    dirtyFlags |= 0x40L | 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                // Checked hides the note (GONE) and shows the detail view; unchecked shows the
                // note and keeps the detail view INVISIBLE, so it still takes up space.
                noteViewAndroidVisibility = isCheckedValue ? View.GONE : View.VISIBLE;
                addressViewAndroidVisibility = isCheckedValue ? View.VISIBLE : View.INVISIBLE;
            } else {
                noteViewAndroidVisibility = 0;
                addressViewAndroidVisibility = 0;
            }
            notIsCheckedValue = !isCheckedValue;

            if ((dirtyFlags & 0xbL) != 0L) {
                if (notIsCheckedValue) {
                    // Bit 0x100 marks checked and lets the icon come from the model; bits added
                    // here live only in the local copy.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            notIsCheckedValue = false;
            noteViewAndroidVisibility = 0;
            addressViewAndroidVisibility = 0;
        }

        // 0xc means the address changed or a full pass; a null address object or a null formatted
        // string leaves isAddressNull true.
        long addressDirty = dirtyFlags & 0xcL;
        String addressStr;
        if (addressDirty != 0L) {
            if (addressValue != null) {
                addressStr = addressValue.getCompanyAndFullNameAndFullAddress();
            } else {
                addressStr = null;
            }
            if (addressStr != null) {
                isAddressNull = false;
            }
            if (addressDirty != 0L) {
                dirtyFlags |= isAddressNull ? 0x20L : 0x10L;
            }
        } else {
            addressStr = null;
            isAddressNull = false;
        }
        long addressTextDirty = dirtyFlags & 0xcL;
        if (addressTextDirty != 0L) {
            // A null address becomes "", so the detail view is cleared rather than keeping old
            // text; for example, mHint null on a full pass writes "".
            if (isAddressNull) {
                addressStr = "";
            }
        } else {
            addressStr = null;
        }

        // the sender's own icon is shown once checked, the chevron otherwise
        Drawable barcodeChevron = (dirtyFlags & 0x100L) != 0L && boxNameValue != null ? boxNameValue.getIcon() : null;
        // 0xb covers a model, checked or full-pass change. Unchecked forces the chevron drawable;
        // checked uses the model's icon, or null if the model is null.
        long iconDirty = 0xbL & dirtyFlags;
        if (iconDirty != 0L) {
            if (notIsCheckedValue) {
                barcodeChevron = ContextResourceHelper.getDrawable(imageView.getContext(), R.drawable.ic_chevron);
            }
        } else {
            barcodeChevron = null;
        }

        // The same click listener goes on both the image and the root layout.
        if ((dirtyFlags & 0x9L) != 0) {
            imageView.setOnClickListener(listenerDataObjectUiOnClick);
            ButtonBindingAdapter.setTint(imageView, colorValue);
            rootLayout.setOnClickListener(listenerDataObjectUiOnClick);
        }
        if (iconDirty != 0L) {
            imageView.setImageDrawable(barcodeChevron);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.noteView.setVisibility(noteViewAndroidVisibility);
            this.detailView.setVisibility(addressViewAndroidVisibility);
        }
        if (addressTextDirty != 0L) {
            ((PagTextView) this.detailView).setText(addressStr);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable ids: 129 sender ui, 53 checked state, 149 address
        if (129 == variableId) {
            this.mDataObjectUi = (ParcelStampSenderUi) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(129);
            super.requestRebind();
        } else if (53 == variableId) {
            this.mDataObject = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(53);
            super.requestRebind();
        } else if (149 == variableId) {
            this.mHint = (UserAddressModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(149);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields
        return false;
    }
}
