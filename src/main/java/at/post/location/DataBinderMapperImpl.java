/*
 * Maps Android layout resource ids from the location screens to data binding classes. A static
 * SparseIntArray turns each of thirteen layout ids into a local number from 1 to 13. The
 * single-view getDataBinder looks that number up, checks the view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. Layout ids outside the table yield
 * null. collectDependencies lists the mappers of seven other modules and libraries. The multi-view
 * overload and the tag and BR lookups build no bindings of their own.
 */
package at.post.location;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.d0_2;

import at.post.app.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.CardLayoutBinding;
import app.binding2.EmptyStateBinding;
import app.binding2.IconImageBinding;
import app.binding2.IconTextBinding;
import app.binding2.InfoViewBinding;
import app.binding2.LinearTextBinding;
import app.binding2.LocationBinding;
import app.binding2.LocationDetailBindingImpl;
import app.binding2.LocationItemBinding;
import app.binding2.MaterialTextBinding;
import app.binding2.SwitchBinding;
import app.binding2.ToggleTextBinding;
import app.binding2.TwoTextBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id and valued 1 to 13; the value picks the switch case in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, so 0 cannot serve as a local number.
     */
    public static final SparseIntArray layoutIds;

    public DataBinderMapperImpl() {
    }

    static {
        // Capacity 13 matches the thirteen puts below. Adding a layout takes a new put, a new
        // switch case and a new tag string, all sharing the same local number.
        SparseIntArray sparseIntArray = new SparseIntArray(13);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.epoxy_location_attribution, 1);
        sparseIntArray.put(R.layout.epoxy_location_detail_service_item, 2);
        sparseIntArray.put(R.layout.epoxy_location_detail_times_item, 3);
        sparseIntArray.put(R.layout.epoxy_location_empty, 4);
        sparseIntArray.put(R.layout.epoxy_location_header_title, 5);
        sparseIntArray.put(R.layout.epoxy_location_info_item, 6);
        sparseIntArray.put(R.layout.epoxy_location_search_initial, 7);
        sparseIntArray.put(R.layout.epoxy_location_search_item, 8);
        sparseIntArray.put(R.layout.epoxy_map_location_empty, 9);
        sparseIntArray.put(R.layout.epoxy_map_location_item, 10);
        sparseIntArray.put(R.layout.epoxy_opening_time_item, 11);
        sparseIntArray.put(R.layout.epoxy_service_filter_item, 12);
        sparseIntArray.put(R.layout.layout_location_detail, 13);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.epoxy_map_location_item maps to 10, so case 10 checks for the tag
        // "layout/epoxy_map_location_item_0" and returns a LocationItemBinding.
        int localizedLayoutId = layoutIds.get(layoutId);
        // A missing key reads as 0, so a layout id from another module returns null here instead
        // of throwing.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read only once the layout is known to be in this table, so untagged views of
        // other layouts still get null.
        Object tag = view.getTag();
        // For a known layout, a missing tag is an error, not a miss.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts one exact tag string. Any other tag for a known layout throws
        // IllegalArgumentException, and the received tag goes into the message.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/epoxy_location_attribution_0".equals(tag)) {
                    return new IconImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(d0_2.j("The tag for epoxy_location_attribution is invalid. Received: ", tag));
            case 2:
                if ("layout/epoxy_location_detail_service_item_0".equals(tag)) {
                    return new IconTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(d0_2.j("The tag for epoxy_location_detail_service_item is invalid. Received: ", tag));
            case 3:
                if ("layout/epoxy_location_detail_times_item_0".equals(tag)) {
                    return new TwoTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(d0_2.j("The tag for epoxy_location_detail_times_item is invalid. Received: ", tag));
            case 4:
                if ("layout/epoxy_location_empty_0".equals(tag)) {
                    return new LinearTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(d0_2.j("The tag for epoxy_location_empty is invalid. Received: ", tag));
            case 5:
                if ("layout/epoxy_location_header_title_0".equals(tag)) {
                    return new MaterialTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(d0_2.j("The tag for epoxy_location_header_title is invalid. Received: ", tag));
            case 6:
                if ("layout/epoxy_location_info_item_0".equals(tag)) {
                    return new InfoViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(d0_2.j("The tag for epoxy_location_info_item is invalid. Received: ", tag));
            case 7:
                if ("layout/epoxy_location_search_initial_0".equals(tag)) {
                    return new CardLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(d0_2.j("The tag for epoxy_location_search_initial is invalid. Received: ", tag));
            case 8:
                if ("layout/epoxy_location_search_item_0".equals(tag)) {
                    return new LocationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(d0_2.j("The tag for epoxy_location_search_item is invalid. Received: ", tag));
            case 9:
                if ("layout/epoxy_map_location_empty_0".equals(tag)) {
                    return new EmptyStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(d0_2.j("The tag for epoxy_map_location_empty is invalid. Received: ", tag));
            case 10:
                if ("layout/epoxy_map_location_item_0".equals(tag)) {
                    return new LocationItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(d0_2.j("The tag for epoxy_map_location_item is invalid. Received: ", tag));
            case 11:
                if ("layout/epoxy_opening_time_item_0".equals(tag)) {
                    return new SwitchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(d0_2.j("The tag for epoxy_opening_time_item is invalid. Received: ", tag));
            case 12:
                if ("layout/epoxy_service_filter_item_0".equals(tag)) {
                    return new ToggleTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(d0_2.j("The tag for epoxy_service_filter_item is invalid. Received: ", tag));
            case 13:
                if ("layout/layout_location_detail_0".equals(tag)) {
                    return new LocationDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(d0_2.j("The tag for layout_location_detail is invalid. Received: ", tag));
            // Returns null for a positive local number with no case; the table holds none.
            default:
                return null;
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added. Each call creates a new instance of each
        // mapper, in the order written.
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new at.post.app.ui.DataBinderMapperImpl());
        result.add(new at.post.consent.DataBinderMapperImpl());
        result.add(new at.post.core.DataBinderMapperImpl());
        result.add(new at.post.maintenance.config.DataBinderMapperImpl());
        result.add(new at.post.network.api.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null when the array is empty, the layout is not in the table, or the first view
        // has a tag. Only an untagged first view of a known layout reaches the throw, so this
        // overload never builds a binding.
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
