/*
 * Binds the profile layout, whose root is itself the pull-to-refresh container, plus the one list
 * inside it. Only the list needs a lookup, so bind has a single failure case, and it reports that
 * id by its resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;
import com.airbnb.epoxy.EpoxyRecyclerView;

/** View binding of R.layout.profile (the menu tab): its root, the pull-to-refresh layout, and the list. */
public final class ProfileBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;
    /**
     * Not looked up by id; the constructor points it at the root, so this field and getRoot give
     * the same object.
     */
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private ProfileBinding(@NonNull SwipeRefreshLayout rootView, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.swipeToRefresh = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the parent only lends layout params; attaching is done below when
        // asked.
        View root = inflater.inflate(R.layout.profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            // The message names the missing id, which here can only be the list's, since it is the
            // sole lookup.
            String missingId = rootView.getResources().getResourceName(R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a SwipeRefreshLayout fails this cast with ClassCastException.
        return new ProfileBinding((SwipeRefreshLayout) rootView, recyclerView);
    }
}
