/*
 * Binds an icon, a title and a subtitle into an image view and two text views, hiding each text
 * view when its string is null or empty. Setters mark bits 0x1 for the title, 0x2 for the icon and
 * 0x4 for the subtitle, and invalidateAll sets 0x8. executeBindings snapshots and clears these
 * flags, works out visibility for the dirty texts, and updates only the views whose bits are set.
 */
package app.shipment.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import at.post.app.ui.element.PagTextView;

// Classes ---------------------------------------------------------------------

public final class IconTitleBinding extends AbstractIconTitleBinding {

    // System interface ----------------------------------------------------------

    // Title and subtitle are hidden when null or empty.
    @Override
    public final void executeBindings() {
        long $dirtyFlags;
        synchronized (IconTitleBinding.this) {
            $dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        String $title = title;
        Drawable $icon = icon;
        String $subtitle = subtitle;
        boolean $titleViewIsEmptyJavaLangObjectNull = true;
        int $titleSubtitleViewAndroidViewVISIBLEAndroidViewGONE = 0;
        boolean $titleViewIsNull;
        // Mask 0x9 is the title bit or the invalidate-all bit. The 0x400 and 0x800 bits added here
        // only record, in the local copy, which null branch was taken, and later decide whether
        // isEmpty is checked.
        if ((($dirtyFlags & 0x9L) != 0L)) {
            $titleViewIsNull = $title == null;
            if ((($dirtyFlags & 0x9L) != 0L)) {
                if ($titleViewIsNull) {
                    $dirtyFlags = $dirtyFlags | 0x800L;
                } else {
                    $dirtyFlags = $dirtyFlags | 0x400L;
                }
            }
        } else {
            $titleViewIsNull = false;
        }
        boolean $subtitleIsNull;
        // The subtitle follows the same pattern under mask 0xc, recording non-null as 0x100 and
        // null as 0x200.
        if ((($dirtyFlags & 0xcL) != 0L)) {
            $subtitleIsNull = $subtitle == null;
            if ((($dirtyFlags & 0xcL) != 0L)) {
                if ($subtitleIsNull) {
                    $dirtyFlags = $dirtyFlags | 0x200L;
                } else {
                    $dirtyFlags = $dirtyFlags | 0x100L;
                }
            }
        } else {
            $subtitleIsNull = false;
        }
        // isEmpty is evaluated only when a non-null bit was recorded, so a null string never
        // reaches it; a null subtitle is instead treated as empty just below.
        boolean $subtitleIsEmpty = ($dirtyFlags & 0x100L) != 0L && $subtitle != null ? $subtitle.isEmpty() : false;
        boolean $titleViewIsEmpty = ($dirtyFlags & 0x400L) != 0L && $title != null ? $title.isEmpty() : false;
        int $subtitleSubtitleViewAndroidViewVISIBLEAndroidViewGONE;
        if ((($dirtyFlags & 0xcL) != 0L)) {
            // A null subtitle counts as empty, so a null subtitle after invalidateAll gets GONE,
            // while a non-empty one gets VISIBLE.
            if ($subtitleIsNull) {
                $subtitleIsEmpty = true;
            }
            if ((($dirtyFlags & 0xcL) != 0L)) {
                $dirtyFlags = $dirtyFlags | ($subtitleIsEmpty ? 0x80L : 0x40L);
            }
            $subtitleSubtitleViewAndroidViewVISIBLEAndroidViewGONE = $subtitleIsEmpty ? View.GONE : View.VISIBLE;
        } else {
            // This default is never applied, since the subtitle view is updated only when mask 0xc
            // matched.
            $subtitleSubtitleViewAndroidViewVISIBLEAndroidViewGONE = 0;
        }
        // The title flag starts true, so a null title counts as empty and is hidden. A non-null
        // title takes its isEmpty result: a three-character title gives false and keeps the
        // initial value 0, which is VISIBLE.
        if ((($dirtyFlags & 0x9L) != 0L)) {
            if (!$titleViewIsNull) {
                $titleViewIsEmptyJavaLangObjectNull = $titleViewIsEmpty;
            }
            if ((($dirtyFlags & 0x9L) != 0L)) {
                $dirtyFlags = $dirtyFlags | ($titleViewIsEmptyJavaLangObjectNull ? 0x20L : 0x10L);
            }
            if ($titleViewIsEmptyJavaLangObjectNull) {
                $titleSubtitleViewAndroidViewVISIBLEAndroidViewGONE = View.GONE;
            }
        }
        // Mask 0xa pairs the icon bit with invalidate-all; the icon is set even when null, which
        // clears the image.
        if ((($dirtyFlags & 0xaL) != 0L)) {
            iconView.setImageDrawable($icon);
        }
        if ((($dirtyFlags & 0x9L) != 0L)) {
            // Text and visibility are set together, so a view that has just become empty is hidden
            // in the same pass.
            TextViewBindingAdapter.setText(titleView, $title);
            this.titleView.setVisibility($titleSubtitleViewAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((($dirtyFlags & 0xcL) != 0L)) {
            TextViewBindingAdapter.setText(subtitleView, $subtitle);
            this.subtitleView.setVisibility($subtitleSubtitleViewAndroidViewVISIBLEAndroidViewGONE);
        }
    }

    // Properties ------------------------------------------------------------

    public long dirtyFlags = -1;

    // Constructors ----------------------------------------------------------

    public IconTitleBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Four tagged views: the root layout at index 0, the icon at 1, the title at 2 and the
        // subtitle at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private IconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (PagTextView) bindings[2], (PagTextView) bindings[3]);
        this.iconView.setTag(null);
        LinearLayout $iconTitleBinding = (LinearLayout) bindings[0];
        $iconTitleBinding.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (IconTitleBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (IconTitleBinding.this) {
            // 8 is the invalidate-all bit, which every mask in executeBindings includes, so the
            // next pass refreshes all three views.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int $variableId, @Nullable Object $variable) {
        boolean $shape = true;
        switch ($variableId) {
            case 125: {
                setTitle((String) $variable);
                break;
            }
            case 40: {
                setIcon((Drawable) $variable);
                break;
            }
            case 7: {
                setSubtitle((String) $variable);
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
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (IconTitleBinding.this) {
            dirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        synchronized (IconTitleBinding.this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (IconTitleBinding.this) {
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
