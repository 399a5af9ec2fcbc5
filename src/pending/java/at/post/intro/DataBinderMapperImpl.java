/*
 * Maps layout resource ids to generated bindings for the introduction layout. The single-view
 * getDataBinder resolves the id through layoutIdMap, requires the view to carry a tag, and builds
 * a FragmentIntroductionBinding only when that tag equals the expected layout tag. The array
 * overload checks only the first view's tag and returns null either way. collectDependencies
 * supplies the mappers of the other modules, so other layouts can be resolved through them.
 */
package at.post.intro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.d0_2;

import at.post.app.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import introbinding.FragmentIntroductionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Same tag-checked mapping as the home module, for the single introduction layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Static, so every instance reads the same table; capacity 1 holds the one entry.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

    static {
        // Local id 1 must match the check in createBinding.
        layoutIdMap.put(R.layout.fragment_introduction, 1);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an unmapped id, so unknown layouts skip every check and
        // end at the null return.
        int localLayoutId = layoutIdMap.get(layoutId);
        if (localLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only id 1 exists; anything else returns null.
            if (localLayoutId == 1) {
                // equals on the string literal returns false for a tag of any other value or type,
                // which leads to the IllegalArgumentException below.
                if ("layout/fragment_introduction_0".equals(tag)) {
                    return new FragmentIntroductionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(d0_2.j("The tag for fragment_introduction is invalid. Received: ", tag));
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int layoutId) {
        // An empty array skips the tag check and returns null.
        if (viewArr.length != 0) {
            if (layoutIdMap.get(layoutId) > 0) {
                Object tag = viewArr[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 7 equals the dependency mappers added.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(7);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new at.post.app.ui.DataBinderMapperImpl());
        arrayList.add(new at.post.consent.DataBinderMapperImpl());
        arrayList.add(new at.post.core.DataBinderMapperImpl());
        arrayList.add(new at.post.network.api.DataBinderMapperImpl());
        arrayList.add(new at.post.network.ui.DataBinderMapperImpl());
        arrayList.add(new at.post.ui.compose.DataBinderMapperImpl());
        return arrayList;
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
