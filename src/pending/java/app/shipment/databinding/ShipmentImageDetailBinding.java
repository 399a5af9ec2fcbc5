package app.shipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.post.app.R;
import at.post.app.ui.element.PagToolbarView;

import bindingadapters.ImageBindingAdapter;

import com.github.chrisbanes.photoview.PhotoView;

import g4.b_2;
import g4.e_2;

/**
 * Binding for the full-screen shipment image. The image URL is passed through the inherited title
 * variable.
 */
public final class ShipmentImageDetailBinding extends ToolbarBinding {
    public final PhotoView imageView;
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The toolbar has no expressions and only needs binding slot 2.
        VIEW_IDS.put(R.id.shipment_image_detail_toolbar, 2);
    }

    public ShipmentImageDetailBinding(@Nullable b_2 bindingComponent, View root) {
        this(bindingComponent, root, e_2.O(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ShipmentImageDetailBinding(b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PagToolbarView) bindings[2]);
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.imageView = (PhotoView) bindings[1];
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        L();
    }

    /**
     * Only variable ID 42 is accepted, and it is stored as the title.
     */
    @Override
    public final boolean S(int variableId, @Nullable Object value) {
        if (42 != variableId) {
            return false;
        }
        setTitle((String) value);
        return true;
    }

    @Override
    public final void F() {
        long dirtyFlags;
        String str;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title2 = this.title;
        if ((dirtyFlags & 3) != 0) {
            str = title2;
        } else {
            str = null;
        }
        // Bit 1 is a title change and bit 2 a full rebind, so the mask 3 covers both. The title
        // string is loaded as the image source.
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapter.setImage(this.imageView, str);
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            // 2 is the full-rebind bit.
            this.dirtyFlags = 2;
        }
        P();
    }

    @Override
    public final void setTitle(@Nullable String title2) {
        this.title = title2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        l();
        P();
    }
}
