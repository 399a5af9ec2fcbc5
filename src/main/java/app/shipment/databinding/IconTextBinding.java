/*
 * Binds an icon drawable and a text string into an image view and a text view inside a linear
 * layout. Setters, or setVariable, store a value, set its dirty bit (icon 0x1, text 0x2) and
 * request a rebind. executeBindings later takes and clears the flags under the lock and updates
 * only the views whose bits are set. invalidateAll sets 0x4 to force both updates.
 */
package app.shipment.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import at.post.app.ui.element.PagTextView;

public final class IconTextBinding extends DrawableTextBinding {

    // System interface ----------------------------------------------------------

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means setters that run meanwhile mark
        // their changes for the next pass instead of losing them.
        long $dirtyFlags;
        synchronized (IconTextBinding.this) {
            $dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        String $text = text;
        Drawable $icon = icon;
        // Mask 0x5 joins the icon bit with the invalidate-all bit, so after invalidateAll (flags
        // 4) both this check and the text check pass.
        if (($dirtyFlags & 0x5L) != 0L) {
            iconView.setImageDrawable($icon);
        }
        if (($dirtyFlags & 0x6L) != 0L) {
            titleView.setText($text);
        }
    }

    // Properties ------------------------------------------------------------

    public long dirtyFlags = -1;

    public final ImageView iconView;

    public final PagTextView titleView;

    // Constructors ----------------------------------------------------------

    public IconTextBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Three is the number of tagged views to collect; the array holds the layout at 0, the
        // image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        LinearLayout $iconTextBinding = (LinearLayout) bindings[0];
        $iconTextBinding.setTag(null);
        iconView = (ImageView) bindings[1];
        iconView.setTag(null);
        titleView = (PagTextView) bindings[2];
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (IconTextBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (IconTextBinding.this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int $variableId, @Nullable Object $variable) {
        // Returns false for ids this layout does not bind, so the caller knows the variable was
        // ignored.
        boolean $shape = true;
        switch ($variableId) {
            case 40: {
                setIcon((Drawable) $variable);
                break;
            }
            case 23: {
                setText((String) $variable);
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
    public final void setText(@Nullable String text) {
        this.text = text;
        synchronized (IconTextBinding.this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        synchronized (IconTextBinding.this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
