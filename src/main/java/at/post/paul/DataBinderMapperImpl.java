/*
 * Mapper with an empty layout table, so neither getDataBinder overload ever builds a binding and
 * both return null. collectDependencies names the base-adapters, core and network.api mappers, and
 * the network.api mapper itself registers no layouts.
 */
package at.post.paul;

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
     * Starts with capacity 0 and receives no puts, so every layoutIds.get returns 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final @Nullable ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, @NonNull View view,
            int layoutId) {
        int localizedLayoutId = (layoutIds.get(layoutId));
        // This branch is only reached for a mapped layout. A null tag is rejected with a
        // RuntimeException before any binding choice.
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
        // Returning null on an empty array keeps views[0] from being read out of bounds.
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
        // A new ArrayList of exactly the three mappers below is built per call, in the order they
        // are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new at.post.core.DataBinderMapperImpl());
        result.add(new at.post.network.api.DataBinderMapperImpl());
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
