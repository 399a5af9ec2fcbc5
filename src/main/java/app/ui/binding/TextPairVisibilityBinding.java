/*
 * Uses the same flag scheme as TextPairToggleBinding over a first text, a second text and a
 * container, but setVariable writes the fields inline rather than through setters. Bits 1, 2 and 4
 * follow shown, first text and second text. executeBindings sets the container's visibility from
 * shown, sets the first text as it is, and sets the second text, making its view GONE when the
 * text is null or empty.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;

import com.google.android.material.textview.MaterialTextView;

public final class TextPairVisibilityBinding extends TextPairBindingBase2 {
    /**
     * Bits: 1 shown, 2 first text, 4 second text, 8 full refresh.
     */
    public long dirtyFlags = -1L;
    public final View container;

    public TextPairVisibilityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // Four views are mapped: 0 root layout, 1 first text, 2 second text, 3 container.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
                null));
    }

    private TextPairVisibilityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                     Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container = (View) bindings[3];
        this.container.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // The base has no setters, so setVariable is the only path in the shown code that marks a
        // dirty bit when one of these values changes.
        if (135 == i) {
            shown = (Boolean) obj;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyChange();
            requestRebind();
            return true;
        } else if (146 == i) {
            firstText = (String) obj;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyChange();
            requestRebind();
            return true;
        } else if (23 != i) {
            return false;
        } else {
            secondText = (String) obj;
            synchronized (this) {
                dirtyFlags |= 4L;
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
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        boolean z3 = this.shown;
        String str4 = this.firstText;
        String str3 = this.secondText;
        // Masks pair each bit with 8: 9 shown, 10 first text, 12 second text.
        long j4 = j & 9;
        int i2;
        if (j4 != 0) {
            if (j4 != 0) {
                j |= z3 ? 32L : 16L;
            }
            // For example, shown true gives 0, View.VISIBLE, and shown false gives 8, View.GONE.
            i2 = z3 ? 0 : 8;
        } else {
            i2 = 0;
        }
        long j5 = j & 12;
        boolean z4;
        if (j5 != 0) {
            z4 = str3 == null;
            if (j5 != 0) {
                j |= z4 ? 512L : 256L;
            }
        } else {
            z4 = false;
        }
        // isEmpty runs only when bit 256 was set above for a non-null second text. For example,
        // "x" gives z2 false, so the view stays VISIBLE.
        boolean z2 = (j & 256) != 0 && str3 != null ? str3.isEmpty() : false;
        long j7 = j & 12;
        int i = 0;
        if (j7 != 0) {
            // The second text is hidden when it is null or empty.
            boolean z = z4 ? true : z2;
            if (j7 != 0) {
                j |= z ? 128L : 64L;
            }
            i = z ? 8 : 0;
        }
        if ((j & 9) != 0) {
            this.container.setVisibility(i2);
        }
        if ((j & 10) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstView, str4);
        }
        if ((j & 12) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondView, str3);
            // Setting visibility together with the text means a later non-empty text shows the
            // view again.
            this.secondView.setVisibility(i);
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
            // A full refresh sets every view; while shown is still false, the container starts
            // GONE.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
