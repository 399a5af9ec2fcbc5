/*
 * Binds a full-screen image detail layout. A title string set through setTitle or setVariable is
 * passed as the image source to ImageBindingAdapter.setImage on a PhotoView, and the toolbar view
 * goes to the ToolbarBinding base. Setters and invalidateAll raise bits in dirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the object lock and then applies
 * only the work they cover.
 */
package app.shipment.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.post.app.R;
import at.post.app.ui.element.PagToolbarView;

import bindingadapters.ImageBindingAdapter;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ShipmentImageDetailBinding extends ToolbarBinding {
    public final PhotoView imageView;
    /**
     * Bit 1 marks a changed title and bit 2 a full rebind.
     */
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Puts the toolbar view in binding slot 2, which the private constructor casts to
        // PagToolbarView for the base class.
        VIEW_IDS.put(R.id.shipment_image_detail_toolbar, 2);
    }

    public static ShipmentImageDetailBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root view stays detached until the caller adds it
        // somewhere.
        return new ShipmentImageDetailBinding(null, inflater.inflate(R.layout.fragment_shipment_image_detail, null, false));
    }

    public ShipmentImageDetailBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ShipmentImageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PagToolbarView) bindings[2]);
        // Set to all bits, but invalidateAll replaces it with 2 right away. So the first
        // executeBindings applies the current title even if setTitle was never called.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.imageView = (PhotoView) bindings[1];
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 42 is handled. A value that is not a String throws ClassCastException.
        if (42 != variableId) {
            return false;
        }
        setTitle((String) value);
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String str;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title2 = this.title;
        // Mask 3 covers bit 1 from setTitle and bit 2 from invalidateAll. With neither bit set,
        // nothing is written to the image view.
        if ((dirtyFlags & 3) != 0) {
            str = title2;
        } else {
            str = null;
        }
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapter.setImage(this.imageView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setTitle(@Nullable String title2) {
        this.title = title2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
