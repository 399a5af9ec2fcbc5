/*
 * Binds a checked flag, a title and a subtitle onto an icon and two text views in a row. The
 * checked flag picks a yellow or grey circle background for the icon. Each value has its own dirty
 * bit (checked 0x1, title 0x2, subtitle 0x4) and invalidateAll sets 0x8. executeBindings therefore
 * updates only the views whose value changed, and all three after invalidateAll. The values live
 * in fields inherited from ImageBaseBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioButtonItemBinding extends ImageBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
            sViewsWithIds = new SparseIntArray();
            // These two views have no binding expressions, so mapBindings finds them by id and
            // puts them in slots 4 and 5.
            sViewsWithIds.put(R.id.radio_btn_not_available, 4);
            sViewsWithIds.put(R.id.radio_btn_text, 5);
    }


    public long pendingFlags = -1;
    public final PagTextView titleView;
    public final PagTextView subtitleView;


    public RadioButtonItemBinding(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            final View root) {
        // There are six slots: 0 is the row layout, 1 the icon, 2 the title, 3 the subtitle, 4 a
        // text view and 5 the radio button.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RadioButtonItemBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        final PagTextView textView = (PagTextView) bindings[4];
        final MaterialRadioButton radioButton = (MaterialRadioButton) bindings[5];
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        this.titleView = (PagTextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (PagTextView) bindings[3];
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        final boolean checked = this.checked;
        String title = this.title;
        String subtitle = this.subtitle;
        android.graphics.drawable.Drawable checkedDrawableCircleIconBackgroundYellowBackgroundIconViewDrawableCircleIconBackgroundGrey = null;
        // The mask 0x9 means the checked bit or the invalidate bit. For example, setVariable(70,
        // true) raises 0x1, so the yellow background is loaded through AppCompatResources with the
        // icon's context. The title and subtitle are not re-set, because 0x1 & 0xa and 0x1 & 0xc
        // are both 0.
        if ((dirtyFlags & 0x9L) != 0) {

            if((dirtyFlags & 0x9L) != 0) {
                if(checked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read checked ? @drawable/circle_icon_background_yellow : @drawable/circle_icon_background_grey
            checkedDrawableCircleIconBackgroundYellowBackgroundIconViewDrawableCircleIconBackgroundGrey = androidx.appcompat.content.res.AppCompatResources.getDrawable(checked ? iconView.getContext() : iconView.getContext(), checked ? R.drawable.circle_icon_background_yellow : R.drawable.circle_icon_background_grey);
        }
        // The mask 0xa means the title bit 0x2 or the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleView.setText(title);
        }
        // The mask 0xc means the subtitle bit 0x4 or the invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            this.subtitleView.setText(subtitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.iconView.setBackground(checkedDrawableCircleIconBackgroundYellowBackgroundIconViewDrawableCircleIconBackgroundGrey);
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;

        // Ids 70, 121 and 120 select checked, title and subtitle. Any other id returns false
        // without raising a flag.
        if (70 == variableId) {
            checked = (Boolean) variable;
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
        } else if (121 == variableId) {
            title = (String) variable;
            synchronized (this) {
                pendingFlags |= 0x2L;
            }
            notifyChange();
            requestRebind();
        } else if (120 == variableId) {
            subtitle = (String) variable;
            synchronized (this) {
                pendingFlags |= 0x4L;
            }
            notifyChange();
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside all three masks in executeBindings, so the icon background and both
            // texts are refreshed.
            pendingFlags = 0x8L;
        }
        requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
