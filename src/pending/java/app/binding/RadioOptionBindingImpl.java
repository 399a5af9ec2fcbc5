package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.ui.binding.MixedViewBinding;
import app.ui.item.TwoLineItem;

/**
 * Binds one TwoLineItem as a selectable row; the radio button sits in the secondaryView slot and
 * the second text in primaryView.
 */
public final class RadioOptionBindingImpl extends MixedViewBinding  {

    public long pendingFlags = -1L;

    public final ConstraintLayout rootLayout;

    public RadioOptionBindingImpl(@Nullable g4.b_2 component, View root) {
        // 4 slots: root, two text views, and the radio button.
        this(component, root, g4.e_2.O(component, root, 4, null, null));
    }
    private RadioOptionBindingImpl(g4.b_2 component, View root, Object[] bindings) {
        super(component, root
            , (PagTextView) bindings[1]
            , (PagTextView) bindings[2]
            , (MaterialRadioButton) bindings[3]
            );
      this.titleView.setTag(null);
      ((PagTextView) this.primaryView).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
      ((MaterialRadioButton) this.secondaryView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public final void L() {
        synchronized(this) {
                // Bit 2 is the full rebind and bit 1 an item change; mask 3 covers both.
                pendingFlags = 2L;
        }
        P();
    }

    @Override
    public final boolean J() {
        synchronized(this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void F() {
        long pendingFlagsLocal;
        synchronized(this) {
            pendingFlagsLocal = pendingFlags;
            pendingFlags = 0L;
        }
        // Casts the inherited item field; a value of a different type throws here.
        TwoLineItem item = (TwoLineItem) mItem;
        long itemDirty = pendingFlagsLocal & 3L;
        boolean isEnabled = false;
        String titleViewText = null;
        boolean itemIsSelected;
        View.OnClickListener secondaryViewOnClickListener;
        String secondaryViewText;
        // A null item clears texts, turns the row off and unselects it, because the defaults are
        // null and false.
        if (itemDirty != 0L && item != null) {
            secondaryViewText = item.line2;
            titleViewText = item.line1;
            itemIsSelected = item.selected;
            secondaryViewOnClickListener = item.onClick;
            isEnabled = item.enabled;
        } else {
            itemIsSelected = false;
            secondaryViewText = null;
            secondaryViewOnClickListener = null;
        }
        if (itemDirty != 0L) {
            h4.e_2.a(this.titleView, titleViewText);
            this.titleView.setEnabled(isEnabled);
            h4.e_2.a((PagTextView) this.primaryView, secondaryViewText);
            ((PagTextView) this.primaryView).setEnabled(isEnabled);
            // The row root and the radio button both get the same listener and enabled state, so a
            // tap on either acts the same.
            this.rootLayout.setEnabled(isEnabled);
            h4.f_2.a(this.rootLayout, secondaryViewOnClickListener, isEnabled);
            h4.b_2.a((MaterialRadioButton) this.secondaryView, itemIsSelected);
            ((MaterialRadioButton) this.secondaryView).setEnabled(isEnabled);
            h4.f_2.a((MaterialRadioButton) this.secondaryView, secondaryViewOnClickListener, isEnabled);
        }
    }


    @Override
    public final boolean S(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // Id 76 is the item variable; the field is set directly with no setter.
        if (76 == variableId) {
            this.mItem = (TwoLineItem) variable;
            synchronized(this) {
                pendingFlags |= 1L;
            }
            l();
            P();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
