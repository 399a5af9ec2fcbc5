/*
 * Data-binding mapper that registers no layouts of its own. Lookups in its empty layoutIds table
 * yield 0, so both getDataBinder overloads return null. Its role is to list three other mappers
 * through collectDependencies.
 */
package at.post.network.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to local indexes. It is left empty, so SparseIntArray.get returns
     * its 0 default for every key.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final @Nullable ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, @NonNull View view,
            int layoutId) {
        int localizedLayoutId = (layoutIds.get(layoutId));
        // Positive indexes mark registered layouts. Such a view must carry a tag, or a
        // RuntimeException is thrown before anything else happens.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final @Nullable ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                                         @NonNull View[] views, int layoutId) {
        // Guards the views[0] read below against an empty array.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = (layoutIds.get(layoutId));
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final @Nullable List<DataBinderMapper> collectDependencies() {
        // Capacity 3 covers the base-adapters, app.ui and core mappers added below, and a new list
        // is returned on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new at.post.app.ui.DataBinderMapperImpl());
        result.add(new at.post.core.DataBinderMapperImpl());
        return result;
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
