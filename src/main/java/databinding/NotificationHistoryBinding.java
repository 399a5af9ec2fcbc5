/*
 * Gives the notification inbox typed access to its LinearLayout root, toolbar, pull-to-refresh
 * container and list. Inflating builds the tree and then calls bind. bind finds all three children
 * by id and throws unless each is present. The refresh container and the list are separate fields,
 * so callers can drive the refresh indicator apart from the list contents.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;

/** View binding of R.layout.notification_history: the notification inbox: the toolbar with delete all and settings, and the pull-to-refresh list of notifications. */
public final class NotificationHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar notificationsToolbar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private NotificationHistoryBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar notificationsToolbar, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.notificationsToolbar = notificationsToolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false means a given parent only supplies layout params, with attaching left to
        // the next step.
        View root = inflater.inflate(R.layout.notification_history, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationHistoryBinding bind(@NonNull View rootView) {
        MaterialToolbar notificationsToolbar = ViewBindings.findChildViewById(rootView, R.id.notifications_toolbar);
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        // Every lookup has already run by now, and a failure names the layout, not which of the
        // three views is absent.
        if (notificationsToolbar == null || swipeRefresh == null || recyclerView == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.notification_history));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new NotificationHistoryBinding((LinearLayout) rootView, notificationsToolbar, swipeRefresh, recyclerView);
    }
}
