/*
 * Ties the tab strip and the pager of the pick-up codes layout to typed fields, on a LinearLayout
 * root. inflate builds the layout and hands its root to bind. bind looks both views up by id and
 * throws if either is absent, so both fields are never null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;

/** View binding of R.layout.shipment_pickup_codes_view_pager: the pick-up codes of several shipments: the tabs and the pager with one page a shipment. */
public final class ShipmentPickupCodesViewPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    private ShipmentPickupCodesViewPagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShipmentPickupCodesViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShipmentPickupCodesViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only gives layout params here. When attachToParent is true the view is added
        // by hand, and a null parent then throws on addView.
        View root = inflater.inflate(R.layout.shipment_pickup_codes_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShipmentPickupCodesViewPagerBinding bind(@NonNull View rootView) {
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
        // The message names the layout resource, not which of the two views is missing.
        if (tabLayout == null || viewPager == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.shipment_pickup_codes_view_pager));
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new ShipmentPickupCodesViewPagerBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
}
