/*
 * Holds the views of the location filter layout: inflate builds the tree and looks each child up
 * by id, and getRoot hands back the outer LinearLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.post.app.R;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.chip.Chip;

/**
 * View binding for location_filter.xml
 */
public final class LocationFilterBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final Toolbar locationFilterListToolbar;

    public final TextView tvInfo;

    public final TextView tvActiveFilters;

    public final Chip chipResetFilters;

    public final EpoxyRecyclerView rvFilters;

    /**
     * Stores the views as given, with no null checks.
     */
    public LocationFilterBinding(LinearLayout rootView, Toolbar locationFilterListToolbar, TextView tvInfo,
            TextView tvActiveFilters, Chip chipResetFilters, EpoxyRecyclerView rvFilters) {
        this.rootView = rootView;
        this.locationFilterListToolbar = locationFilterListToolbar;
        this.tvInfo = tvInfo;
        this.tvActiveFilters = tvActiveFilters;
        this.chipResetFilters = chipResetFilters;
        this.rvFilters = rvFilters;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LocationFilterBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout params from the file are not applied and
        // the caller must attach the root itself.
        View root = inflater.inflate(R.layout.location_filter, null, false);
        // A root that is not a LinearLayout throws ClassCastException; an id missing from the
        // layout gives a null field rather than an error.
        return new LocationFilterBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.location_filter_list_toolbar),
                ViewBindings.findChildViewById(root, R.id.tv_info),
                ViewBindings.findChildViewById(root, R.id.tv_active_filters),
                ViewBindings.findChildViewById(root, R.id.chip_reset_filters),
                ViewBindings.findChildViewById(root, R.id.rv_filters));
    }
}
