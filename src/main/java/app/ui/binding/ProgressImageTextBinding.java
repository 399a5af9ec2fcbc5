/*
 * Renders a row with a progress indicator and an image, a primary and a secondary text, a dividing
 * line, and a click listener on the root layout. Each of the five variables has its own dirty bit,
 * set in setVariable. executeBindings turns loading into a swap between indicator and image,
 * footerShown into the line's visibility, and a null or empty secondary text into a GONE view. A
 * view is touched only when its bit or the full-refresh bit is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressImageTextBinding extends ProgressImageTextBindingBase {
    public final ConstraintLayout rootLayout;
    public final View dividingLine;

    /**
     * Bits: 1 loading, 2 footerShown, 4 primary text, 8 click listener, 16 secondary text, 32 full
     * refresh.
     */
    public long dirtyFlags = -1L;

    public ProgressImageTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: 0 root layout, 1 primary text, 2 secondary text, 3 image, 4
        // progress indicator, 5 dividing line.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ProgressImageTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                     Object[] bindings) {
        super(bindingComponent, root, (CircularProgressIndicator) bindings[4],
                (PagImageView) bindings[3], (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[2]);
        this.progressIndicator.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividingLine = (View) bindings[5];
        this.dividingLine.setTag(null);
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (137 == i) {
            loading = (Boolean) obj;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyChange();
            requestRebind();
            return true;
        } else if (135 == i) {
            footerShown = (Boolean) obj;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyChange();
            requestRebind();
            return true;
        } else if (146 == i) {
            primaryText = (String) obj;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyChange();
            requestRebind();
            return true;
        } else if (15 == i) {
            clickListener = (View.OnClickListener) obj;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyChange();
            requestRebind();
            return true;
        } else if (23 != i) {
            return false;
        } else {
            secondaryText = (String) obj;
            synchronized (this) {
                dirtyFlags |= 16L;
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
        boolean z4 = this.loading;
        boolean z5 = this.footerShown;
        String str2 = this.primaryText;
        View.OnClickListener onClickListener = this.clickListener;
        String str4 = this.secondaryText;
        // Masks combine each bit with 32: 33 loading, 34 footer, 36 primary text, 40 listener, 48
        // secondary text.
        long j3 = j & 33;
        int i2;
        int i3;
        if (j3 != 0) {
            if (j3 != 0) {
                j = z4 ? j | 128 : j | 64;
                j |= z4 ? 512L : 256L;
            }
            // While loading, the progress indicator replaces the image.
            i2 = z4 ? 0 : 4;
            // 4 is View.INVISIBLE, so whichever of the pair is hidden keeps its space, and the row
            // does not shift when loading toggles. For example, loading true gives the indicator 0
            // and the image 4.
            i3 = z4 ? 4 : 0;
        } else {
            i2 = 0;
            i3 = 0;
        }
        long j4 = j & 34;
        int i;
        if (j4 != 0) {
            if (j4 != 0) {
                j |= z5 ? 2048L : 1024L;
            }
            // footerShown false gives 8, View.GONE, which removes the line from the layout.
            i = z5 ? 0 : 8;
        } else {
            i = 0;
        }
        long j7 = j & 48;
        boolean z3;
        if (j7 != 0) {
            z3 = str4 == null;
            if (j7 != 0) {
                j |= z3 ? 32768L : 16384L;
            }
        } else {
            z3 = false;
        }
        // The isEmpty check runs only when bit 16384 was set just above, which requires a changed,
        // non-null secondary text. For example, "" gives z2 true and "abc" gives false.
        boolean z2 = (j & 16384) != 0 && str4 != null ? str4.isEmpty() : false;
        long j8 = j & 48;
        int i4 = 0;
        if (j8 != 0) {
            // The secondary text is hidden when it is null or empty.
            boolean z = z3 ? true : z2;
            if (j8 != 0) {
                j |= z ? 8192L : 4096L;
            }
            if (z) {
                // A null or empty text both end at 8. A null text sets z3 true and never reaches
                // isEmpty.
                i4 = 8;
            }
        }
        if ((33 & j) != 0) {
            // Both visibilities come from one loading value, so after this call one is 0 and the
            // other 4.
            this.progressIndicator.setVisibility(i2);
            this.imageView.setVisibility(i3);
        }
        if ((40 & j) != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((34 & j) != 0) {
            this.dividingLine.setVisibility(i);
        }
        if ((36 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryView, str2);
        }
        if ((48 & j) != 0) {
            // Text and visibility are set together, so a later non-empty text shows the view
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryView, str4);
            this.secondaryView.setVisibility(i4);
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
            // A full refresh recomputes every view. Unset booleans read as false, which leaves the
            // indicator invisible, the image visible and the line gone.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
