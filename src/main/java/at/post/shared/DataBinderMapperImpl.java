/*
 * Binds this module's two layouts: layoutIds maps epoxy_phone_item to 1 and fragment_dialog_title
 * to 2. The single-view getDataBinder uses that index plus the view's tag to choose
 * ProfileSummaryBindingImpl or ProfileScreenBindingImpl. Unregistered layouts return null, and the
 * array overload validates the first view's tag but returns null. collectDependencies lists six
 * dependent mappers.
 */
package at.post.shared;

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

import profile.ProfileScreenBindingImpl;
import profile.ProfileSummaryBindingImpl;

@SuppressWarnings("deprecation")
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 2 equals the two puts in the static block below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        // Indexes begin at 1 because 0 is the SparseIntArray miss value. Renumbering an entry
        // means renumbering its case in getDataBinder.
        layoutIds.put(R.layout.epoxy_phone_item, 1);
        layoutIds.put(R.layout.fragment_dialog_title, 2);
    }

    @Override
    public final @Nullable ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, @NonNull View view,
            int layoutId) {
        int localizedLayoutId = (layoutIds.get(layoutId));
        // For example, layoutId R.layout.fragment_dialog_title yields 2, so the tag is then
        // compared with "layout/fragment_dialog_title_0" in case 2.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // A tag that differs, even only in its suffix, throws IllegalArgumentException
                    // with the received tag in the message.
                    if ("layout/epoxy_phone_item_0".equals(tag)) {
                        return new ProfileSummaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_phone_item is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/fragment_dialog_title_0".equals(tag)) {
                        return new ProfileScreenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_title is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for index 0, since indexes 1 and 2 each return or throw within the switch.
        return null;
    }

    @Override
    public final @Nullable ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                                         @NonNull View[] views, int layoutId) {
        // Protects the views[0] read against an empty array.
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
        // Six slots for the six mappers added, with a new list on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new at.post.app.ui.DataBinderMapperImpl());
        result.add(new at.post.core.DataBinderMapperImpl());
        result.add(new at.post.network.api.DataBinderMapperImpl());
        result.add(new at.post.network.ui.DataBinderMapperImpl());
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
