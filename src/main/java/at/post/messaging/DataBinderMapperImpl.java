/*
 * Data binding mapper for the messaging module that binds no layouts itself. Its table is empty,
 * so both getDataBinder overloads return null for every layout id. collectDependencies returns
 * four other modules' mappers in a new list on each call.
 */
package at.post.messaging;

import android.util.SparseIntArray;
import android.view.View;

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
        // Empty table: get yields 0 for any key, so every lookup below takes the null branch.
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutIds = sparseIntArray;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 4 fits the four mappers added, in this order.
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new at.post.core.DataBinderMapperImpl());
        result.add(new at.post.network.api.DataBinderMapperImpl());
        result.add(new at.post.network.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The array length is checked before views[0] is read, so an empty array returns null
        // without indexing.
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
