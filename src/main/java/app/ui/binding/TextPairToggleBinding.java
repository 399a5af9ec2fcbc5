/*
 * Shows a primary and a secondary text and toggles a container's visibility. setVariable routes
 * the three ids to the public setters declared on TextPairToggleBindingBase, which store the
 * value, set a dirty bit and request a rebind. executeBindings sets the container to GONE when
 * shown is false, and the secondary view to GONE when its text is null or empty.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;

import com.google.android.material.textview.MaterialTextView;

public final class TextPairToggleBinding extends TextPairToggleBindingBase {
    /**
     * Bits: 1 shown, 2 primary text, 4 secondary text, 8 full refresh.
     */
    public long dirtyFlags = -1L;
    public final View container;

    public TextPairToggleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: 0 root layout, 1 primary text, 2 secondary text, 3 container.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
                null));
    }

    private TextPairToggleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                  Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container = (View) bindings[3];
        this.container.setTag(null);
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Each accepted id reaches the shared return true, and unknown ids return false.
        if (135 == i) {
            setShown((Boolean) obj);
        } else if (146 == i) {
            setPrimaryText((String) obj);
        } else if (23 != i) {
            return false;
        } else {
            setSecondaryText((String) obj);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = dirtyFlags;
            dirtyFlags = 0L;
        }
        boolean z4 = shown;
        String str2 = secondaryText;
        String str = primaryText;
        // Masks pair each bit with 8: 9 shown, 10 primary text, 12 secondary text.
        long j3 = j2 & 9;
        int i;
        if (j3 != 0) {
            if (j3 != 0) {
                j2 |= z4 ? 32L : 16L;
            }
            // shown false gives 8, View.GONE; shown true gives 0, View.VISIBLE.
            i = z4 ? 0 : 8;
        } else {
            i = 0;
        }
        long j4 = j2 & 12;
        boolean z2;
        if (j4 != 0) {
            z2 = str2 == null;
            if (j4 != 0) {
                j2 |= z2 ? 512L : 256L;
            }
        } else {
            z2 = false;
        }
        // isEmpty runs only after bit 256 marked a non-null secondary text in this pass. For
        // example, "" gives z true, which sets the view to GONE below.
        boolean z = (j2 & 256) != 0 && str2 != null ? str2.isEmpty() : false;
        long j6 = j2 & 12;
        int i2 = 0;
        if (j6 != 0) {
            // The secondary text is hidden when it is null or empty.
            boolean z3 = z2 ? true : z;
            if (j6 != 0) {
                j2 |= z3 ? 128L : 64L;
            }
            i2 = z3 ? 8 : 0;
        }
        if ((j2 & 9) != 0) {
            // Only the container's visibility changes here; the two text views keep their own
            // visibility.
            container.setVisibility(i);
        }
        if ((j2 & 10) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(primaryView, str);
        }
        if ((j2 & 12) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryView, str2);
            secondaryView.setVisibility(i2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With only bit 8 set, every mask matches. The first pass therefore sets the container
            // to GONE, because shown is false, and sets the secondary view to GONE while its text
            // is null.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setSecondaryText(@Nullable String str) {
        secondaryText = str;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void setShown(boolean z) {
        shown = z;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void setPrimaryText(@Nullable String str) {
        primaryText = str;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
