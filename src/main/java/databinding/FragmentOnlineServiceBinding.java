/*
 * Turns an inflated online-service layout, whose root must be a LinearLayout, into typed
 * references to a toolbar and a list. Both inflate overloads end in bind. bind looks the two views
 * up in order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id that was not found. Both fields are final, so a binding
 * keeps the views found at bind time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;
import com.airbnb.epoxy.EpoxyRecyclerView;

/** View binding of R.layout.fragment_online_service: its root and the views that its screen looks up. */
public final class FragmentOnlineServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar onlineServiceToolbar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private FragmentOnlineServiceBinding(@NonNull LinearLayout rootView, @NonNull Toolbar onlineServiceToolbar, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.onlineServiceToolbar = onlineServiceToolbar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlineServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; addView below attaches only on request and throws if
        // parent is null.
        View root = inflater.inflate(R.layout.fragment_online_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnlineServiceBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id tried last when a lookup breaks out. For example, if
        // online_service_toolbar is found but recycler_view is not, the message names
        // recycler_view; if the toolbar is missing, recycler_view is never searched.
        missingId: {
            id = R.id.online_service_toolbar;
            Toolbar onlineServiceToolbar = ViewBindings.findChildViewById(rootView, id);
            if (onlineServiceToolbar == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only when both lookups succeed; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new FragmentOnlineServiceBinding((LinearLayout) rootView, onlineServiceToolbar, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
