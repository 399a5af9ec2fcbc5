/*
 * Binds title and subtitle strings to their two text views. Each setter stores its value, sets its
 * own flag bit (1 for title, 2 for subtitle), notifies observers and requests a rebind.
 * executeBindings then writes only the views whose own bit, or the full-invalidation bit 4, is
 * set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

public final class LabelTextBindingImpl extends LabelTextBinding  {

    public long pendingFlags = -1L;

    public LabelTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, View root) {
        // With no id map, all three views come from tags: slot 0 is the root LinearLayout, slot 1
        // the title and slot 2 the subtitle.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 3, null, null));
    }
    private LabelTextBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root
            , (PagTextView) bindings[1]
            , (PagTextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long pendingFlagsLocal;
        synchronized(this) {
            pendingFlagsLocal = pendingFlags;
            pendingFlags = 0L;
        }
        String title = this.title;
        String subTitle = this.subtitle;
        // Both masks include bit 4, so invalidateAll refreshes both views. For example, after only
        // setSubtitle the flags are 2: 2 & 5 is 0, so the title is left alone, while 2 & 6 is
        // nonzero, so the subtitle is written.
        long subtitleDirty = pendingFlagsLocal & 6L;
        if ((5L & pendingFlagsLocal) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (subtitleDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subTitle);
        }
    }


    @Override
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // schedule "title"
                pendingFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // schedule "subtitle"
                pendingFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 139 is the title and id 29 the subtitle. Any other id returns false, and a non-String
        // value throws ClassCastException.
        if (139 == variableId) {
            setTitle((String) variable);
        } else {
            if (29 != variableId) {
                return false;
            }
            setSubtitle((String) variable);
        }
        return true;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
