/*
 * Gives the home tab typed access to its motion layout root and nine child views. inflate and the
 * other entry points all funnel into bind. bind resolves every child by id in one pass, then
 * builds the binding only if none is missing. The root is exposed twice, through getRoot and as a
 * public field, and both point to the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import at.post.app.ui.element.PagMotionLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;

/** View binding of R.layout.home_screen: the home tab: greeting, search, notifications with their dot, the search card with its scan icon, the news cards and the pull-to-refresh list of shipments and news. */
public final class HomeScreenBinding implements ViewBinding {
    @NonNull
    private final PagMotionLayout rootView;
    /**
     * Same object as rootView, offered as a public field; bind fills both from the one root view.
     */
    @NonNull
    public final PagMotionLayout homeScreenRoot;
    @NonNull
    public final TextView greeting;
    @NonNull
    public final ImageView ivSearchShipment;
    @NonNull
    public final ImageView ivNotifications;
    @NonNull
    public final ImageView ivNotificationDot;
    @NonNull
    public final MaterialCardView cardSearchShipment;
    @NonNull
    public final ImageView ivCardScanIcon;
    @NonNull
    public final ComposeView myComposable;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private HomeScreenBinding(@NonNull PagMotionLayout rootView, @NonNull PagMotionLayout homeScreenRoot, @NonNull TextView greeting, @NonNull ImageView ivSearchShipment, @NonNull ImageView ivNotifications, @NonNull ImageView ivNotificationDot, @NonNull MaterialCardView cardSearchShipment, @NonNull ImageView ivCardScanIcon, @NonNull ComposeView myComposable, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.homeScreenRoot = homeScreenRoot;
        this.greeting = greeting;
        this.ivSearchShipment = ivSearchShipment;
        this.ivNotifications = ivNotifications;
        this.ivNotificationDot = ivNotificationDot;
        this.cardSearchShipment = cardSearchShipment;
        this.ivCardScanIcon = ivCardScanIcon;
        this.myComposable = myComposable;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public PagMotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so a given parent only lends layout params; attaching is done below on
        // request.
        View root = inflater.inflate(R.layout.home_screen, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeScreenBinding bind(@NonNull View rootView) {
        // The root needs no lookup, since it is the view passed in, cast directly. A root of
        // another type throws ClassCastException here, before any child is searched.
        PagMotionLayout homeScreenRoot = (PagMotionLayout) rootView;
        TextView greeting = ViewBindings.findChildViewById(rootView, R.id.greeting);
        ImageView ivSearchShipment = ViewBindings.findChildViewById(rootView, R.id.iv_search_shipment);
        ImageView ivNotifications = ViewBindings.findChildViewById(rootView, R.id.iv_notifications);
        ImageView ivNotificationDot = ViewBindings.findChildViewById(rootView, R.id.iv_notification_dot);
        MaterialCardView cardSearchShipment = ViewBindings.findChildViewById(rootView, R.id.card_search_shipment);
        ImageView ivCardScanIcon = ViewBindings.findChildViewById(rootView, R.id.iv_card_scan_icon);
        ComposeView myComposable = ViewBindings.findChildViewById(rootView, R.id.my_composable);
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        // Nine children are required. The check comes only after all the lookups, so each search
        // runs even when an earlier one already failed. The message names the layout, not which
        // view was absent.
        if (greeting == null || ivSearchShipment == null || ivNotifications == null || ivNotificationDot == null || cardSearchShipment == null || ivCardScanIcon == null || myComposable == null || swipeRefresh == null || recyclerView == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.home_screen));
        }
        // The same root is passed twice, filling both rootView and homeScreenRoot.
        return new HomeScreenBinding((PagMotionLayout) rootView, homeScreenRoot, greeting, ivSearchShipment, ivNotifications, ivNotificationDot, cardSearchShipment, ivCardScanIcon, myComposable, swipeRefresh, recyclerView);
    }
}
