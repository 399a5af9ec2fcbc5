/*
 * Wraps the orders layout, whose root must be a CoordinatorLayout, with typed references to its
 * toolbar, swipe-to-refresh container and list. Both inflate overloads end in bind. bind looks up
 * all three views first, checks them together, then hands them to the private constructor, so any
 * binding it returns holds three non-null views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import at.post.app.R;

/**
 * View binding of res/layout/fragment_my_orders.xml: the toolbar and the pull-to-refresh list of
 * orders (MyOrdersFragment).
 */
public final class FragmentMyOrdersBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialToolbar myOrderToolbar;
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private FragmentMyOrdersBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar myOrderToolbar,
            @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.myOrderToolbar = myOrderToolbar;
        this.swipeToRefresh = swipeToRefresh;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller is responsible for placing
        // getRoot() in a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, which runs only when asked and throws if parent is
        // null.
        View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
        // All three lookups always run before the check. On failure the message names the whole
        // layout rather than the view that was absent, unlike the bindings that track the id.
        MaterialToolbar myOrderToolbar = ViewBindings.findChildViewById(rootView, R.id.my_order_toolbar);
        SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_to_refresh);
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (myOrderToolbar == null || swipeToRefresh == null || recyclerView == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_my_orders));
        }
        // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
        return new FragmentMyOrdersBinding((CoordinatorLayout) rootView, myOrderToolbar, swipeToRefresh, recyclerView);
    }
}
