/*
 * Maps the home module's nine epoxy layouts to their data binding classes. A static table turns
 * each layout resource id into a small local key, getDataBinder switches on that key and checks
 * the view's tag before building the binding, and collectDependencies returns the mappers of the
 * other modules and libraries. The outcomes differ by input: a layout not in the table gives null,
 * a missing tag throws RuntimeException, and a tag that does not match the expected string throws
 * IllegalArgumentException.
 */
package at.post.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.d0_2;

import at.post.app.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import app.binding4.ButtonCardBinding;
import app.binding4.CardBinding;
import app.binding4.ChipStatusInfoBinding;
import app.binding4.MaintenanceInfoBinding;
import app.binding4.InfoTextBinding;
import app.binding4.NewsCardBinding;
import app.binding4.NotificationItemBinding;
import app.binding4.PillCardBinding;
import app.binding4.ShimmerCardBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a layout id never put here, so 0 means unknown and the
     * local keys start at 1.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(9);

    static {
        // Keys 1 to 9 must match the case labels in getDataBinder; renumbering one side alone
        // would build the wrong binding class for a layout.
        layoutIdMap.put(R.layout.epoxy_card_maintenance, 1);
        layoutIdMap.put(R.layout.epoxy_carousel_item, 2);
        layoutIdMap.put(R.layout.epoxy_list_items_options, 3);
        layoutIdMap.put(R.layout.epoxy_my_shipment_compact_item, 4);
        layoutIdMap.put(R.layout.epoxy_my_shipment_item, 5);
        layoutIdMap.put(R.layout.epoxy_my_shipment_loading_item, 6);
        layoutIdMap.put(R.layout.epoxy_news_card, 7);
        layoutIdMap.put(R.layout.epoxy_no_shipments_card, 8);
        layoutIdMap.put(R.layout.epoxy_notification_history_item, 9);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example R.layout.epoxy_news_card gives 7, while a layout id from another module
        // gives 0 and falls through to return null.
        int localLayoutId = layoutIdMap.get(layoutId);
        if (localLayoutId > 0) {
            Object tag = view.getTag();
            // A view with no tag cannot be matched to a layout variant, so this throws instead of
            // choosing a binding.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag ending in _0 and throws
            // IllegalArgumentException naming the received tag otherwise; no case falls through to
            // the next.
            switch (localLayoutId) {
                case 1:
                    if ("layout/epoxy_card_maintenance_0".equals(tag)) {
                        // Binding class names do not follow the layout names
                        // (epoxy_card_maintenance builds MaintenanceInfoBinding), so keep each tag
                        // and class pair together when editing.
                        return new MaintenanceInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_card_maintenance is invalid. Received: ", tag));
                case 2:
                    if ("layout/epoxy_carousel_item_0".equals(tag)) {
                        return new CardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_carousel_item is invalid. Received: ", tag));
                case 3:
                    if ("layout/epoxy_list_items_options_0".equals(tag)) {
                        return new InfoTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_list_items_options is invalid. Received: ", tag));
                case 4:
                    if ("layout/epoxy_my_shipment_compact_item_0".equals(tag)) {
                        return new ChipStatusInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_my_shipment_compact_item is invalid. Received: ", tag));
                case 5:
                    if ("layout/epoxy_my_shipment_item_0".equals(tag)) {
                        return new PillCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_my_shipment_item is invalid. Received: ", tag));
                case 6:
                    if ("layout/epoxy_my_shipment_loading_item_0".equals(tag)) {
                        return new ShimmerCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_my_shipment_loading_item is invalid. Received: ", tag));
                case 7:
                    if ("layout/epoxy_news_card_0".equals(tag)) {
                        return new NewsCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_news_card is invalid. Received: ", tag));
                case 8:
                    if ("layout/epoxy_no_shipments_card_0".equals(tag)) {
                        return new ButtonCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_no_shipments_card is invalid. Received: ", tag));
                case 9:
                    if ("layout/epoxy_notification_history_item_0".equals(tag)) {
                        return new NotificationItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_notification_history_item is invalid. Received: ", tag));
                // Reached only by a key stored in the table without a matching case, which then
                // returns null.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int layoutId) {
        // Returns null in every case; the only effect is the RuntimeException when a known
        // layout's first view has no tag.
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
        // Capacity 15 matches the fifteen mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(15);
        // The base adapters mapper and the epoxy data binding mapper come from libraries; the
        // other thirteen belong to the app's own packages.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new at.post.app.ui.DataBinderMapperImpl());
        arrayList.add(new at.post.appconfig.DataBinderMapperImpl());
        arrayList.add(new at.post.core.DataBinderMapperImpl());
        arrayList.add(new at.post.ecommerce.DataBinderMapperImpl());
        arrayList.add(new at.post.location.DataBinderMapperImpl());
        arrayList.add(new at.post.maintenance.config.DataBinderMapperImpl());
        arrayList.add(new at.post.messaging.DataBinderMapperImpl());
        arrayList.add(new at.post.network.api.DataBinderMapperImpl());
        arrayList.add(new at.post.network.ui.DataBinderMapperImpl());
        arrayList.add(new at.post.paul.DataBinderMapperImpl());
        arrayList.add(new at.post.profile.DataBinderMapperImpl());
        arrayList.add(new at.post.shipment.ui.DataBinderMapperImpl());
        arrayList.add(new at.post.ui.compose.DataBinderMapperImpl());
        arrayList.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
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
