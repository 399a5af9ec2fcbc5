/*
 * Data binding mapper for the maintenance module, covering a single layout: activity_force_update
 * has local number 1 and is bound to MaintenanceBindingImpl when the view's tag is
 * "layout/activity_force_update_0". Unknown layout ids return null. A known layout with a missing
 * or different tag throws. collectDependencies lists four other modules' mappers.
 */
package at.post.maintenance.config;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.d0_2;

import at.post.app.R;

import app.maintenance2.MaintenanceBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    public DataBinderMapperImpl() {
    }

    static {
        // One entry. SparseIntArray.get returns 0 for any other id, and the <= 0 check below turns
        // that into null.
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_force_update, 1);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The table holds only the number 1, so a single if covers every match.
        if (localizedLayoutId == 1) {
            if ("layout/activity_force_update_0".equals(tag)) {
                return new MaintenanceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(d0_2.j("The tag for activity_force_update is invalid. Received: ", tag));
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added, and each call creates new instances.
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new at.post.app.ui.DataBinderMapperImpl());
        result.add(new at.post.core.DataBinderMapperImpl());
        result.add(new at.post.network.api.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Either returns null or throws, so no binding is built for a view array. The throw needs
        // a known layout whose first view has no tag.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

  @Override
  public int getLayoutId(String tag) {
    // Bindings are looked up by layout id (layoutIds); a view's tag names none here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR names are kept.
    return null;
  }
}
