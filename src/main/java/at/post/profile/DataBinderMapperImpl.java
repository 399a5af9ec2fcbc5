/*
 * Resolves the data binding for this module's thirteen layouts. A static table turns each layout
 * resource id into a local index from 1 to 13. The single-view getDataBinder switches on that
 * index, checks the view's tag against the layout's expected "layout/<name>_0" string and
 * constructs the matching binding class, while layouts not in the table return null. The array
 * overload never builds a binding: it validates the first view's tag and returns null.
 * collectDependencies lists fourteen other mappers, built anew per call.
 */
package at.post.profile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.post.app.R;

import java.util.ArrayList;
import java.util.List;

import app.binding3.AddressCardBinding;
import app.binding3.ButtonBinding;
import app.binding3.CardButtonsBinding;
import app.binding3.EditAddressBinding;
import app.binding3.FrameButtonBinding;
import app.binding3.NotificationSettingsBinding;
import app.binding3.PersonalDataBinding2;
import app.binding3.PillBinding;
import app.binding3.ProfileAvatarBinding;
import app.binding3.ProfileHeaderBinding;
import app.binding3.SingleButtonBinding;
import app.binding3.SwitchBinding;
import app.binding3.TextBinding;

@SuppressWarnings("deprecation")
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 13 equals the number of puts in the static block. The table is filled once, when
     * the class is initialized.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(13);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is how
        // getDataBinder recognizes an unknown layout. Each index here must match its case in the
        // switch below.
        layoutIds.put(R.layout.epoxy_add_button, 1);
        layoutIds.put(R.layout.epoxy_address_card, 2);
        layoutIds.put(R.layout.epoxy_delete_account_button, 3);
        layoutIds.put(R.layout.epoxy_license_notice, 4);
        layoutIds.put(R.layout.epoxy_log_item, 5);
        layoutIds.put(R.layout.epoxy_settings_item, 6);
        layoutIds.put(R.layout.epoxy_user_loading, 7);
        layoutIds.put(R.layout.epoxy_user_logged_in, 8);
        layoutIds.put(R.layout.epoxy_user_logged_out, 9);
        layoutIds.put(R.layout.epoxy_version_info, 10);
        layoutIds.put(R.layout.fragment_edit_address, 11);
        layoutIds.put(R.layout.fragment_edit_personal_data, 12);
        layoutIds.put(R.layout.fragment_notifications, 13);
    }

    @Override
    public final @Nullable ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, @NonNull View view,
            int layoutId) {
        // For example, R.layout.epoxy_version_info yields 10, while a layout id not put above
        // yields 0.
        int localizedLayoutId = (layoutIds.get(layoutId));
        // Unknown layouts skip all checks and fall through to return null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A registered layout with an untagged view is a hard error, not a null result.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string for its layout, compared with equals on
            // the literal, so a non-String tag simply fails to match. A mismatch throws
            // IllegalArgumentException naming the layout and the tag received.
            switch(localizedLayoutId) {
                case  1: {
                    // For example, an epoxy_add_button root tagged "layout/epoxy_add_button_0"
                    // gets a ButtonBinding built from this component and view.
                    if ("layout/epoxy_add_button_0".equals(tag)) {
                        return new ButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_add_button is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/epoxy_address_card_0".equals(tag)) {
                        return new AddressCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_address_card is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/epoxy_delete_account_button_0".equals(tag)) {
                        return new FrameButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_delete_account_button is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/epoxy_license_notice_0".equals(tag)) {
                        return new SingleButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_license_notice is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/epoxy_log_item_0".equals(tag)) {
                        return new CardButtonsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_log_item is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/epoxy_settings_item_0".equals(tag)) {
                        return new SwitchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_settings_item is invalid. Received: " + tag);
                }
                // Index 7 for epoxy_user_loading produces a ProfileHeaderBinding. The binding
                // class to build is fixed per case, not derived from the tag.
                case  7: {
                    if ("layout/epoxy_user_loading_0".equals(tag)) {
                        return new ProfileHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_user_loading is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/epoxy_user_logged_in_0".equals(tag)) {
                        return new PillBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_user_logged_in is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/epoxy_user_logged_out_0".equals(tag)) {
                        return new ProfileAvatarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_user_logged_out is invalid. Received: " + tag);
                }
                // Case 10, reached through the epoxy_version_info entry, builds a TextBinding. A
                // root tagged "layout/epoxy_log_item_0" here throws instead.
                case  10: {
                    if ("layout/epoxy_version_info_0".equals(tag)) {
                        return new TextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_version_info is invalid. Received: " + tag);
                }
                // Cases 11 to 13 serve the fragment layouts and follow the same tag rule as the
                // epoxy item cases above.
                case  11: {
                    if ("layout/fragment_edit_address_0".equals(tag)) {
                        return new EditAddressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_address is invalid. Received: " + tag);
                }
                // The tag must end in _0, and a tag with any other suffix for this layout is
                // rejected like any other mismatch.
                case  12: {
                    if ("layout/fragment_edit_personal_data_0".equals(tag)) {
                        return new PersonalDataBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_personal_data is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/fragment_notifications_0".equals(tag)) {
                        return new NotificationSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the index is 0, since every index from 1 to 13 either returns a
        // binding or throws inside the switch.
        return null;
    }

    @Override
    public final @Nullable ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                                         @NonNull View[] views, int layoutId) {
        // Empty input returns null without consulting the table.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = (layoutIds.get(layoutId));
        // For a registered layout only views[0] is checked for a tag. No case builds a multi-root
        // binding, so null follows.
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
        // Capacity 14 matches the fourteen mappers added, and the list and each mapper in it are
        // new on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new at.post.addressselection.DataBinderMapperImpl());
        result.add(new at.post.app.ui.DataBinderMapperImpl());
        result.add(new at.post.appconfig.DataBinderMapperImpl());
        result.add(new at.post.consent.DataBinderMapperImpl());
        result.add(new at.post.core.DataBinderMapperImpl());
        result.add(new at.post.ecommerce.DataBinderMapperImpl());
        result.add(new at.post.location.DataBinderMapperImpl());
        result.add(new at.post.messaging.DataBinderMapperImpl());
        // The network.api and network.ui mappers in this list register no layouts, so they return
        // null for every layout id.
        result.add(new at.post.network.api.DataBinderMapperImpl());
        result.add(new at.post.network.ui.DataBinderMapperImpl());
        result.add(new at.post.shared.DataBinderMapperImpl());
        result.add(new at.post.user.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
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
