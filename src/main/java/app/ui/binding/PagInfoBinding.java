/*
 * Drives one PagInfoView inside a frame from five inputs: title, view style, click listener, info
 * text and button text. Title and style are stored directly in setVariable, while the other three
 * go through the public setters declared on PagInfoBindingBase. Every path records a dirty bit and
 * requests a rebind. executeBindings then turns the bits into calls on the view, defaulting the
 * style and deciding whether the button text shows.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagInfoView;

public final class PagInfoBinding extends PagInfoBindingBase {
    public final PagInfoView infoView;

    /**
     * Bits: 1 title, 2 view style, 4 click listener, 8 info text, 16 button text, 32 full refresh.
     * The invalidateAll call in the constructor leaves only 32.
     */
    public long dirtyFlags = -1L;

    public PagInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the frame and index 1 the info view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private PagInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root);

        ((FrameLayout) bindings[0]).setTag(null);
        this.infoView = (PagInfoView) bindings[1];
        this.infoView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (146 == i) {
            title = (CharSequence) obj;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyChange();
            requestRebind();
            return true;
        } else if (153 == i) {
            viewStyle = (PagInfoView.InfoViewStyle) obj;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyChange();
            requestRebind();
            return true;
        } else if (97 == i) {
            setClickListener((View.OnClickListener) obj);
            return true;
        } else if (23 == i) {
            setInfoText((CharSequence) obj);
            return true;
        } else if (11 != i) {
            return false;
        } else {
            setButtonText((CharSequence) obj);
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
        PagInfoView.InfoViewStyle infoViewStyle = null;
        CharSequence charSequence3 = this.title;
        PagInfoView.InfoViewStyle infoViewStyle2 = this.viewStyle;
        View.OnClickListener onClickListener = this.clickListener;
        CharSequence charSequence = this.info;
        CharSequence charSequence4 = this.buttonText;
        // Masks pair each bit with 32: 34 style, 36 listener, 40 info text, 48 button text, 33
        // title.
        long j2 = j & 34;
        boolean z = false;
        boolean z3;
        if (j2 != 0) {
            // z3 records that no style was given. For example, a first pass with no style set
            // leaves it null, so z3 is true and INFO is chosen below.
            z3 = infoViewStyle2 == null;
            if (j2 != 0) {
                j |= z3 ? 128L : 64L;
            }
        } else {
            z3 = false;
        }
        long j3 = j & 36;
        long j4 = j & 40;
        long j5 = j & 48;
        if (j5 != 0) {
            // The button text is only shown when one is set.
            z = charSequence4 != null;
        }
        long j6 = j & 34;
        if (j6 != 0) {
            // Without an explicit style the view falls back to the info style.
            infoViewStyle = z3 ? PagInfoView.InfoViewStyle.INFO : infoViewStyle2;
        }
        if (j3 != 0) {
            // The same listener goes to the whole view and to its button, so a tap on either
            // reaches one handler. A null listener is passed to both as it is.
            this.infoView.setOnClickListener(onClickListener);
            this.infoView.setButtonOnClickListener(onClickListener);
        }
        if (j5 != 0) {
            // A null button text is passed through and paired with shown false; a text such as
            // "OK" is set and shown true.
            this.infoView.setButtonText(charSequence4);
            this.infoView.setButtonTextShown(z);
        }
        if (j4 != 0) {
            this.infoView.setInfoText(charSequence);
        }
        if ((j & 33) != 0) {
            this.infoView.setInfoTitle(charSequence3);
        }
        if (j6 != 0) {
            this.infoView.setViewStyle(infoViewStyle);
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
            // A full refresh marks only bit 32, which every mask in executeBindings includes, so
            // all six view calls run.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void setButtonText(@Nullable CharSequence charSequence) {
        buttonText = charSequence;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void setInfoText(@Nullable CharSequence charSequence) {
        info = charSequence;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener onClickListener) {
        clickListener = onClickListener;
        synchronized (this) {
            dirtyFlags |= 4L;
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
