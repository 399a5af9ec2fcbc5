package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binding runtime's static helpers, under the names the generated bindings call: finding a layout's bound
 * views and unboxing bound values.
 */
public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The views of [root] in binding order: tagged views by their binding_N tag, views with ids by [viewsWithIds]. */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** A bound resource id, 0 for none. */
    public static int toResId(Integer resId) {
        return safeUnbox(resId);
    }

    /** A bound flag, false for null. */
    public static boolean isTrue(Boolean value) {
        return safeUnbox(value);
    }
}
