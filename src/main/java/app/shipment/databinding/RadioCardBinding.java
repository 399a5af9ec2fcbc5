/*
 * Fills a selectable card from four variables held in fields inherited from BaseBinding2: a
 * checked flag, a description-shown flag, a RadioButtonAttribute and a locked flag. setVariable
 * stores them under ids 70, 55, 5 and 59 and sets bits 0x1, 0x2, 0x4 and 0x8. invalidateAll sets
 * 0x10, which every group mask in executeBindings includes. executeBindings snapshots and clears
 * the bits, derives visibilities, enabled state, the drawable and texts only for dirty groups,
 * then writes just those groups to the views, using the View constants 0 (VISIBLE) and 8 (GONE).
 */
package app.shipment.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

import app.binding4.BaseBinding2;
import app.shipment.ui2.RadioButtonAttribute;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioCardBinding extends BaseBinding2 {

    /**
     * Places the views with ids radio_btn_text and radio_btn at slots 8 and 9 of the array built
     * by mapBindings, so the constructor can reach them by index.
     */
    @Nullable
    public static final SparseIntArray indexedViewIds = new SparseIntArray();

    static {
        indexedViewIds.put(R.id.radio_btn_text, 8);
        indexedViewIds.put(R.id.radio_btn, 9);
    }

    /**
     * Bit 0x1 is checked, 0x2 is description shown, 0x4 is attribute, 0x8 is locked and 0x10 is
     * full rebind.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final PagImageView iconView2;
    public final PagTextView titleView;
    public final PagTextView subtitleView;
    public final PagTextView descriptionView;
    public final com.google.android.material.radiobutton.MaterialRadioButton radioButton;


    public RadioCardBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Ten slots: 0 to 7 for bound views, 8 and 9 for the ids listed in indexedViewIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, null, indexedViewIds));
    }

    private RadioCardBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 9, 1 and 2 go to BaseBinding2's constructor; the badgeView and iconView fields it
        // exposes have their tags cleared below.
        super(bindingComponent, root, (FrameLayout) bindings[9],
            (ImageView) bindings[1],
            (PagTextView) bindings[2]);
        LinearLayout restoredLayout_8LinearLayout = (LinearLayout) bindings[8];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (PagTextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (PagTextView) bindings[4];
        this.subtitleView.setTag(null);
        this.descriptionView = (PagTextView) bindings[5];
        this.descriptionView.setTag(null);
        this.radioButton = (MaterialRadioButton) bindings[6];
        this.radioButton.setTag(null);
        this.iconView2 = (PagImageView) bindings[7];
        this.iconView2.setTag(null);
        ((ImageView) this.badgeView).setTag(null);
        ((PagTextView) this.iconView).setTag(null);
        // Tagging the root with this binding lets the binding be found again from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        // Taking and zeroing the bits under the lock keeps a concurrent setVariable's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The four variables sit in BaseBinding2 fields and are cast back to the types that
        // setVariable stored.
        final Boolean mchecked = (Boolean) quaternaryTextView;
        final Boolean mdescriptionShown = (Boolean) secondaryTextView;
        final RadioButtonAttribute mattribute = (RadioButtonAttribute) tertiaryTextView;
        final Boolean mlocked = (Boolean) viewModel;

        // safeUnbox turns a null Boolean into false, so an unset checked flag leaves the radio
        // button unchecked.
        final boolean checked = (dirtyFlags & 0x11L) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(mchecked) : false;

        // Example: descriptionShown true gives visibility 0; false or null unboxes to false and
        // gives 8, hiding the description.
        final long descriptionDirty = dirtyFlags & 0x12L;
        int descriptionVisibility;
        if (descriptionDirty != 0) {
            final boolean descriptionShown = androidx.databinding.ViewDataBinding.safeUnbox(mdescriptionShown);
            dirtyFlags |= descriptionShown ? 4096L : 2048L;
            descriptionVisibility = descriptionShown ? 0 : 8;
        } else {
            descriptionVisibility = 0;
        }

        final long attributeDirty = dirtyFlags & 0x14L;
        View.OnClickListener value_attribute_clickListener = null;
        int value_attribute_icon;
        String value_attribute_title;
        String value_attribute_description;
        boolean value_attribute_isAvailable;
        Drawable circularContainer;
        int subtitleVisibility;
        // A null attribute is treated as unavailable with null texts, icon 0 and no click
        // listener. The card then shows the grey circle, a visible subtitle and a disabled radio
        // button.
        if (attributeDirty != 0) {
            if (mattribute != null) {
                value_attribute_isAvailable = mattribute.isAvailable();
                value_attribute_icon = mattribute.getIcon();
                value_attribute_title = mattribute.getTitle();
                value_attribute_description = mattribute.getDescription();
                value_attribute_clickListener = mattribute.getClickListener();
            } else {
                value_attribute_title = null;
                value_attribute_description = null;
                value_attribute_isAvailable = false;
                value_attribute_icon = 0;
            }
            if (value_attribute_isAvailable) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x2000L;
            }
            // The circle drawable is loaded with the badge view's context: yellow when available,
            // grey otherwise. Available also hides the subtitle (8), unavailable shows it (0).
            circularContainer = androidx.core.content.ContextCompat.getDrawable(((ImageView) badgeView).getContext(),
                    value_attribute_isAvailable ? R.drawable.circle_icon_background_yellow : R.drawable.circle_icon_background_grey);
            subtitleVisibility = value_attribute_isAvailable ? 8 : 0;
        } else {
            value_attribute_title = null;
            value_attribute_description = null;
            circularContainer = null;
            value_attribute_clickListener = null;
            value_attribute_isAvailable = false;
            subtitleVisibility = 0;
            value_attribute_icon = 0;
        }

        final long lockedDirty = dirtyFlags & 0x18L;
        int radioButtonVisibility;
        int lockVisibility;
        // Locked hides the radio button (8) and shows iconView2 (0); unlocked does the reverse. A
        // null locked flag unboxes to false and counts as unlocked.
        if (lockedDirty != 0) {
            final boolean locked = androidx.databinding.ViewDataBinding.safeUnbox(mlocked);
            if (locked) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            }
            radioButtonVisibility = locked ? 8 : 0;
            lockVisibility = locked ? 0 : 8;
        } else {
            lockVisibility = 0;
            radioButtonVisibility = 0;
        }

        // The same listener goes on both the card root and the radio button, so tapping either
        // runs it. A null listener clears both, and the radio button is enabled only while the
        // attribute is available.
        if ((dirtyFlags & 0x14L) != 0) {
            this.rootLayout.setOnClickListener(value_attribute_clickListener);
            TextViewBindingAdapter.setText(titleView, value_attribute_description);
            this.subtitleView.setVisibility(subtitleVisibility);
            this.radioButton.setEnabled(value_attribute_isAvailable);
            this.radioButton.setOnClickListener(value_attribute_clickListener);
            ((ImageView) this.badgeView).setBackground(circularContainer);
            ((ImageView) this.badgeView).setImageResource(value_attribute_icon);
            TextViewBindingAdapter.setText((PagTextView) iconView, value_attribute_title);
        }
        // Each group is written only when its own bit or the full-rebind bit 0x10 is present, so
        // changing one variable leaves the other groups' views untouched.
        if ((0x12L & dirtyFlags) != 0) {
            this.descriptionView.setVisibility(descriptionVisibility);
        }
        if ((0x11L & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(radioButton, checked);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.radioButton.setVisibility(radioButtonVisibility);
            this.iconView2.setVisibility(lockVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 is bit 0x10, which every group mask in executeBindings includes, so all views are
            // rewritten on the next pass.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids fall through to the final branch and return false without touching any
        // state.
        if (70 == variableId) {
            quaternaryTextView = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 1;
            }
            notifyChange();
            requestRebind();
        }
        else if (55 == variableId) {
            secondaryTextView = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 2;
            }
            notifyChange();
            requestRebind();
        }
        else if (5 == variableId) {
            tertiaryTextView = (RadioButtonAttribute) variable;
            synchronized(this) {
                dirtyFlags |= 4;
            }
            notifyChange();
            requestRebind();
        }
        else if (59 == variableId) {
            viewModel = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 8;
            }
            notifyChange();
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
