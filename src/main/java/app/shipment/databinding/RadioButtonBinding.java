/*
 * Binds a redirect option to a radio button row. The option supplies the checked state, the label
 * text and a click listener, and the listener is attached to both the button and the surrounding
 * layout. setVariable with id 124 stores the option and sets dirty bit 0x1, and invalidateAll sets
 * 0x2. executeBindings snapshots and clears the flags, then applies all three values together when
 * either bit is set.
 */
package app.shipment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import at.post.app.R;

import app.binding.SingleTextBaseBinding;
import app.parcel.model.RedirectOption;

import com.google.android.material.radiobutton.MaterialRadioButton;

// Classes ---------------------------------------------------------------------

public final class RadioButtonBinding extends SingleTextBaseBinding {

    // System interface ----------------------------------------------------------

    @Override
    public final void executeBindings() {
        long $dirtyFlags;
        RedirectOption $imageData;
        View.OnClickListener $clickListener;
        String $text;
        boolean $selected;
        synchronized (RadioButtonBinding.this) {
            $dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The cast runs on every pass, whatever flags are set. With a null option the defaults
        // below apply, leaving the button unchecked, with no label and no listener.
        $imageData = (RedirectOption) mMenuData;
        $selected = false;
        $clickListener = null;
        $text = null;
        if ((($dirtyFlags & 0x3L) != 0L)) {
            if ($imageData != null) {
                $clickListener = $imageData.getClickListener();
                $text = $imageData.getText();
                $selected = $imageData.isSelected();
            }
        }
        if ((($dirtyFlags & 0x3L) != 0L)) {
            // The same listener goes on the button and on the row, so a tap on either one runs it;
            // with no option, both listeners are cleared.
            CompoundButtonBindingAdapter.setChecked((MaterialRadioButton) textView, $selected);
            ((MaterialRadioButton) textView).setOnClickListener($clickListener);
            TextViewBindingAdapter.setText((MaterialRadioButton) textView, $text);
            rootLayout.setOnClickListener($clickListener);
        }
    }

    // Properties ------------------------------------------------------------

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    static
    {
        // The divider has no binding expression, so it is registered by id to land at index 2 of
        // the bindings array.
        viewsWithIds.put(R.id.horizontal_line, 2);
    }

    // Constructors ----------------------------------------------------------

    public RadioButtonBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Three tagged views: the row layout at index 0, the radio button at 1, and at 2 the
        // divider found through viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private RadioButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button and the divider go to the base class, which holds the button as textView; it
        // is cast back to the radio button type below.
        super(bindingComponent, root, (MaterialRadioButton) bindings[1], (View) bindings[2]);
        MaterialRadioButton $radioButtonBinding = (MaterialRadioButton) textView;
        $radioButtonBinding.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (RadioButtonBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (RadioButtonBinding.this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int $variableId, @Nullable Object $variable) {
        boolean $shape = true;
        switch ($variableId) {
            case 124: {
                mMenuData = (RedirectOption) $variable;
                synchronized (RadioButtonBinding.this) {
                    dirtyFlags |= 0x1L;
                }
                notifyChange();
                requestRebind();
                break;
            }
            default: {
                $shape = false;
                break;
            }
        }
        return $shape;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
