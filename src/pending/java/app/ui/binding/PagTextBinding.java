package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ButtonBindingAdapter;
import at.post.app.R;
import at.post.app.ui.element.PagTextView;
import at.post.strings.PagStr;

/**
 * Writes one PagStr item into the PagTextView held by ContentViewBinding.
 */
public final class PagTextBinding extends ContentViewBinding {
    public long dirtyFlags = -1L;

    public PagTextBinding(@Nullable g4.b_2 bindingComponent, @NonNull View root) {
        // The view array has a single entry, and the root's content view is that entry.
        super(bindingComponent, root, (PagTextView) g4.e_2.O(bindingComponent, root, 1, null, null)[0]);
        ((PagTextView)contentView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public boolean S(int i, @Nullable Object obj) {
        // Only id 142 is accepted, and its value must be a PagStr or null.
        if (142 == i) {
            this.boundItem = (PagStr) obj;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            l();
            P();
            return true;
        }
        return false;
    }

    @Override
    public void F() {
        long j;
        PagStr str;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }

        str = (PagStr) boundItem;

        // 3 = item bit 1 + initial bit 2, so the text is written on the first pass even while the
        // item is still null.
        if ((j & 3) != 0) {
            // A null item is handed to the adapter as it is.
            ButtonBindingAdapter.setText((PagTextView) contentView, str);
        }
    }

    @Override
    public boolean J() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void L() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        P();
    }

}
