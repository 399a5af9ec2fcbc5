/*
 * Gives typed access to the order details screen's views. Each inflate overload inflates the
 * layout and passes the root to bind. Bind looks up each of the five children by ID and wraps the
 * error and loading sub-layouts in their own bindings. Only then does it call the private
 * constructor, so any binding it returns has all five children.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.LottieViewBinding;
import at.post.app.R;

/**
 * View binding of res/layout/my_order_details.xml (MyOrderDetailsFragment): the toolbar, the
 * details list, the error view and the loading overlay.
 */
public final class MyOrderDetailsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialToolbar myOrderDetailsToolbar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final ViewErrorBinding viewError;
    @NonNull
    public final View loadingRootBackground;
    @NonNull
    public final LottieViewBinding loadingView;

    private MyOrderDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar myOrderDetailsToolbar,
            @NonNull EpoxyRecyclerView recyclerView, @NonNull ViewErrorBinding viewError,
            @NonNull View loadingRootBackground, @NonNull LottieViewBinding loadingView) {
        this.rootView = rootView;
        this.myOrderDetailsToolbar = myOrderDetailsToolbar;
        this.recyclerView = recyclerView;
        this.viewError = viewError;
        this.loadingRootBackground = loadingRootBackground;
        this.loadingView = loadingView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot build layout params, so the layout_*
        // attributes of the XML root are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so that the parent only supplies layout
        // params. With true, inflate would return the parent instead of the layout's root, and
        // bind would search the wrong view.
        View root = inflater.inflate(R.layout.my_order_details, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyOrderDetailsBinding bind(@NonNull View rootView) {
        MaterialToolbar myOrderDetailsToolbar = ViewBindings.findChildViewById(rootView, R.id.my_order_details_toolbar);
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        View viewError = ViewBindings.findChildViewById(rootView, R.id.view_error);
        View loadingRootBackground = ViewBindings.findChildViewById(rootView, R.id.loading_root_background);
        View loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
        // All five lookups run before this single check, so the message names the layout, not the
        // missing ID.
        if (myOrderDetailsToolbar == null || recyclerView == null || viewError == null || loadingRootBackground == null
                || loadingView == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.my_order_details));
        }
        // The root is cast to CoordinatorLayout, so a view of another type throws
        // ClassCastException here. The error view is wrapped by ViewErrorBinding.bind, which
        // checks its own retry button and progress bar.
        return new MyOrderDetailsBinding((CoordinatorLayout) rootView, myOrderDetailsToolbar, recyclerView,
                ViewErrorBinding.bind(viewError), loadingRootBackground, LottieViewBinding.bind(loadingView));
    }
}
