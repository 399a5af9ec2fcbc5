/*
 * Binds three separately set values onto a row: a visible flag, a click listener and a text. They
 * go to an icon, the root layout and a title respectively, while a horizontal line in the row
 * carries no binding. Each value has its own dirty bit (visible 0x1, listener 0x2, text 0x4) and
 * invalidateAll sets 0x8. executeBindings therefore updates only the views whose source changed,
 * and all of them after invalidateAll. The values are stored in fields inherited from
 * TextImageBaseBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

public final class HorizontalLineTextImageBinding extends TextImageBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
            sViewsWithIds = new SparseIntArray();
            // The horizontal line has no binding expression, so mapBindings locates it by id and
            // puts it in slot 3.
            sViewsWithIds.put(R.id.horizontal_line, 3);
    }


    public long pendingFlags = -1;

    public final ConstraintLayout rootLayout;


    public HorizontalLineTextImageBinding(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            final View root) {
        // There are four slots: 0 is the root ConstraintLayout, 1 the title, 2 the icon and 3 the
        // horizontal line.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HorizontalLineTextImageBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        super(bindingComponent, root, (PagTextView) bindings[1], (PagImageView) bindings[2]);
        final View horizontalLine = (View) bindings[3];
        titleView.setTag(null);
        iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;

        // Ids 70, 97 and 142 select visible, clickListener and text. Any other id returns false
        // without raising a flag.
        if (70 == variableId) {
            visible = (Boolean) variable;
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
        } else if (97 == variableId) {
            clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                pendingFlags |= 0x2L;
            }
            notifyChange();
            requestRebind();
        } else if (142 == variableId) {
            text = (String) variable;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        final boolean visible = this.visible;
        View.OnClickListener clickListener = this.clickListener;
        String text = this.text;
        int VISIBLEGONE = 0;
        // The mask 0x9 means either the visible bit or the invalidate bit. For example,
        // setVariable(70, false) leaves flags at 0x1, so VISIBLEGONE becomes GONE and the icon is
        // hidden. The title and listener are left alone, because 0x1 & 0xc and 0x1 & 0xa are both
        // 0.
        if ((dirtyFlags & 0x9L) != 0) {

            if((dirtyFlags & 0x9L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read visible ? View.VISIBLE : View.GONE
            VISIBLEGONE = visible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The mask 0xc means the text bit 0x4 or the invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The visible flag affects only the icon. The title and the row stay as they are.
            this.iconView.setVisibility(VISIBLEGONE);
        }
        // The mask 0xa means the listener bit 0x2 or the invalidate bit 0x8. The listener goes on
        // the whole row.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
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
            // 0x8 falls inside every mask used in executeBindings, so this forces all three views
            // to refresh.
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
