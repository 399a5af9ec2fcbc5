/*
 * Binds a single PagStr onto a PagTextView through ButtonBindingAdapter.setText. Setting the
 * variable marks bit 1 and invalidateAll marks bit 2; executeBindings calls the adapter when
 * either bit is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ButtonBindingAdapter;
import at.post.app.R;
import at.post.app.ui.element.PagTextView;
import at.post.strings.PagStr;

public final class PagTextBinding extends ContentViewBinding {
    /**
     * Pending-change bits: 1 bound item, 2 full refresh.
     */
    public long dirtyFlags = -1L;

    public PagTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of one yields the text view at index 0, which is handed to
        // ContentViewBinding as its content view.
        super(bindingComponent, root, (PagTextView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((PagTextView)contentView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (142 == i) {
            // boundItem is declared on ContentViewBinding. Here it only ever receives a PagStr or
            // null, which executeBindings casts back.
            this.boundItem = (PagStr) obj;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyChange();
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        PagStr str;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }

        str = (PagStr) boundItem;

        if ((j & 3) != 0) {
            // The adapter receives the item even when it is null.
            ButtonBindingAdapter.setText((PagTextView) contentView, str);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
