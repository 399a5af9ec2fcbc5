/*
 * Binds a receiver row: an icon, a title and a subtitle inside a ConstraintLayout root. Three
 * variables arrive through setVariable with dirty bits 1, 2 and 4, and invalidateAll sets 8 for a
 * full pass. From the receiver's filled state, executeBindings derives the icon, its tint, the
 * visibility of both texts and the subtitle text. It also attaches the click handler to the root
 * and the title and writes the name into the title.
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
import at.post.ecommerce.ui.model.ParcelStampReceiverUi;
import adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import adapter.ButtonBindingAdapter;
import resources.ContextResourceHelper;

public final class ParcelStampReceiverBinding extends ReceiverBinding {

    /**
     * Slots 4 and 5 are found by id rather than by tag, and this class keeps neither; slots 0 to 3
     * are the tagged views, giving six slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_parcelStamp, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;

    public ParcelStampReceiverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Inside this constructor, root names the inflated View parameter while this.root is the
     * ConstraintLayout from slot 0; the root.setTag call below acts on the parameter.
     */
    private ParcelStampReceiverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the icon, slot 1 the title and slot 2 the subtitle.
        super(bindingComponent, root, (PagImageView) bindings[3], (PagTextView) bindings[1],
                (PagTextView) bindings[2]);
        icon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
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
        final String receiverNameValue = receiverName;
        final View.OnClickListener clickListenerValue = clickHandler;
        final ParcelStampReceiverUi receiverValue = receiver;
        // 0xc means the receiver changed (4) or a full pass (8); everything derived from the
        // receiver is recomputed and written only then.
        long receiverDirty = dirtyFlags & 0xcL;
        int colorValue;
        boolean isNotSelected;
        int titleViewAndroidVisibility;
        int subtitleViewAndroidVisibility;
        String stringCombine;

        if (receiverDirty != 0L) {
            String recipientName;
            String recipientAddress;
            boolean selected;
            // A null receiver counts as not filled, with tint 0 and no name or address.
            if (receiverValue != null) {
                recipientName = receiverValue.getRecipientName();
                colorValue = receiverValue.getColor();
                recipientAddress = receiverValue.getRecipientAddress();
                selected = receiverValue.isFilled();
            } else {
                selected = false;
                colorValue = 0;
                recipientAddress = null;
                recipientName = null;
            }
            // Bits 0x10 to 0x200 are added only to the local copy, so they steer this pass and
            // never stay pending.
            if (receiverDirty != 0L) {
                if (selected) {
                    dirtyFlags |= 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }
            String stringJoin = recipientName + '\n';

            isNotSelected = !selected;
            // A filled receiver hides the title (GONE) and shows the subtitle; an unfilled one
            // shows the title and keeps the subtitle INVISIBLE, so it still takes up space.
            titleViewAndroidVisibility = selected ? View.GONE : View.VISIBLE;
            subtitleViewAndroidVisibility = selected ? View.VISIBLE : View.INVISIBLE;

            if ((dirtyFlags & 0xcL) != 0L) {
                if (isNotSelected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The subtitle is the name, a newline and the address; name "N" and address "A" give
            // "N\nA".
            stringCombine = stringJoin + recipientAddress;
        } else {
            stringCombine = null;
            subtitleViewAndroidVisibility = 0;
            colorValue = 0;
            isNotSelected = false;
            titleViewAndroidVisibility = 0;
        }

        // the receiver's own icon is shown once a receiver is selected, the chevron otherwise
        Drawable barcodeChevron = (dirtyFlags & 0x10L) != 0L && receiverValue != null ? receiverValue.getIcon() : null;
        // When filled, bit 0x10 has already picked the receiver's getIcon(); when not filled, the
        // chevron drawable replaces it. Outside a receiver change or full pass, the drawable is
        // null and is not applied.
        long bindDirty = dirtyFlags & 0xcL;
        if (bindDirty != 0L) {
            if (isNotSelected) {
                barcodeChevron = ContextResourceHelper.getDrawable(icon.getContext(), R.drawable.ic_chevron);
            }
        } else {
            barcodeChevron = null;
        }
        if (bindDirty != 0L) {
            icon.setImageDrawable(barcodeChevron);
            ButtonBindingAdapter.setTint(icon, colorValue);
            this.titleView.setVisibility(titleViewAndroidVisibility);
            this.subtitleView.setVisibility(subtitleViewAndroidVisibility);
            subtitleView.setText(stringCombine);
        }
        // 10 is 0x8 | 0x2, so the listener is reattached on a full pass or a click-handler change,
        // and the root and the title get the same listener.
        if ((dirtyFlags & 10L) != 0L) {
            root.setOnClickListener(clickListenerValue);
            this.titleView.setOnClickListener(clickListenerValue);
        }
        // 9 is 0x8 | 0x1: the receiver name changed, or a full pass.
        if ((dirtyFlags & 9L) != 0L) {
            BindingAdapters.bindText(titleView, receiverNameValue);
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
        // variable ids: 123 receiver name, 106 click handler, 122 receiver
        if (123 == variableId) {
            this.receiverName = (String) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            // Reports only this property id, not a general change.
            notifyPropertyChanged(123);
            super.requestRebind();
        } else if (106 == variableId) {
            this.clickHandler = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(106);
            super.requestRebind();
        } else if (122 == variableId) {
            this.receiver = (ParcelStampReceiverUi) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(122);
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
