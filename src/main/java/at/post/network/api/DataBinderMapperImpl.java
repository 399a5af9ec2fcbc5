/*
 * Empty data-binding mapper. No layout ids are registered, so both getDataBinder overloads return
 * null for every layout id. Its only other work is naming the base-adapters mapper as a
 * dependency.
 */
package at.post.network.api;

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
     * Maps layout resource ids to local indexes. It is created empty with capacity 0 and filled
     * nowhere here, so any get returns the SparseIntArray default of 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final @Nullable ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, @NonNull View view,
            int layoutId) {
        int localizedLayoutId = (layoutIds.get(layoutId));
        // An index of 0 means the layout is unknown here. Only a registered layout reaches the tag
        // check, which throws on an untagged view.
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
        // An empty array returns null before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException.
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
        // The list is built fresh on each call, and capacity 1 matches the single dependency
        // added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
