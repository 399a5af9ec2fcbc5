/*
 * Binds a title, a subtitle and a click listener onto a constraint-layout row with two text views.
 * setVariable stores a value by its numeric variable id, marks a dirty bit and asks for a rebind.
 * executeBindings later reads and clears those bits and touches only the views whose inputs
 * changed. invalidateAll marks a full refresh, and the constructor calls it so that the first pass
 * fills every view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;

import com.google.android.material.textview.MaterialTextView;

public final class ClickableInfoBinding extends TwoLabelBindingBase {
    public final ConstraintLayout rootLayout;

    /**
     * Bit set of pending changes: 1 subtitle, 4 title, 8 click listener, 16 full refresh. The
     * invalidateAll call in the constructor replaces this starting value of -1 with 16.
     */
    public long dirtyFlags = -1L;

    public ClickableInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the inflated tree: index 0 is the root layout, and
        // 1 and 2 are the title and subtitle views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ClickableInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // An id that matches none of the four branches returns false, which tells the caller this
        // layout has no such variable.
        if (78 == i) {
            subtitle = (String) obj;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyChange();
            requestRebind();
            return true;
        } else if (70 == i) {
            // This variable is accepted but not bound to any view.
            ((Boolean) obj).booleanValue();
            return true;
        } else if (77 == i) {
            title = (String) obj;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyChange();
            requestRebind();
            return true;
        } else if (97 != i) {
            return false;
        } else {
            clickListener = (View.OnClickListener) obj;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyChange();
            requestRebind();
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The bits are read and cleared under the lock. A setter running at the same time
            // either lands in this snapshot or sets a fresh bit for the next pass, so no change is
            // lost.
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        String str2 = this.subtitle;
        String str3 = this.title;
        View.OnClickListener onClickListener = this.clickListener;
        // Each mask pairs one value's bit with the full-refresh bit 16. For example, after only a
        // title change j is 4: j & 20 is 4, so the title is set, while j & 17 is 0, so the
        // subtitle is left alone.
        long j2 = j & 17;
        long j3 = j & 20;
        if ((j & 24) != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if (j3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str3);
        }
        if (j2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // bits.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
