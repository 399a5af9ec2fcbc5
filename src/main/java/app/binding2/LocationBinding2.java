package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.post.app.R;
import at.post.location.ui.model.LocationItem;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for fragment_location.xml: the map with the location list and the location detail in a bottom sheet.
 */
public final class LocationBinding2 implements androidx.viewbinding.ViewBinding {

    public final CoordinatorLayout rootView;

    public final AppBarLayout appBarLocation;

    public final MaterialToolbar toolbarLocation;

    public final FrameLayout bottomSheet;

    public final ListBinding locationList;

    public final DetailBinding locationDetail;

    /** The toolbar, under the name the shipment redirect screen uses. */
    public final MaterialToolbar toolbar;

    /** The location detail, under the name the shipment redirect screen uses. */
    public final DetailBinding detail;

    private LocationBinding2(CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.appBarLocation = find(rootView, R.id.app_bar_location);
        this.toolbarLocation = find(rootView, R.id.toolbar_location);
        this.bottomSheet = find(rootView, R.id.bottom_sheet);
        this.locationList = new ListBinding(find(rootView, R.id.location_list));
        this.locationDetail = new DetailBinding(find(rootView, R.id.location_detail));
        this.toolbar = this.toolbarLocation;
        this.detail = this.locationDetail;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LocationBinding2 inflate(LayoutInflater inflater) {
        return new LocationBinding2((CoordinatorLayout) inflater.inflate(R.layout.fragment_location, null, false));
    }

    /** Looks up a required child, throwing a NullPointerException that names the missing ID. */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View parent, int id) {
        View view = androidx.viewbinding.ViewBindings.findChildViewById(parent, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return (T) view;
    }

    /** The list of locations with the search field and the filter chips. */
    public static final class ListBinding {
        public final View root;
        public final SearchBinding containerSearch;
        public final EpoxyRecyclerView rvLocations;
        public final HorizontalScrollView svFilters;
        public final MaterialButton chipFilters;
        public final MaterialButton chipBranches;
        public final MaterialButton chipPostBoxes;
        public final MaterialButton chipPickupStations;

        ListBinding(View root) {
            this.root = root;
            this.containerSearch = new SearchBinding(find(root, R.id.container_search));
            this.rvLocations = find(root, R.id.rv_locations);
            this.svFilters = find(root, R.id.sv_filters);
            this.chipFilters = find(root, R.id.chip_filters);
            this.chipBranches = find(root, R.id.chip_branches);
            this.chipPostBoxes = find(root, R.id.chip_post_boxes);
            this.chipPickupStations = find(root, R.id.chip_pickup_stations);
        }
    }

    /** The search field: empty, or filled with the chosen place. */
    public static final class SearchBinding {
        public final View root;
        public final ImageView ivSearchClear;
        public final TextView searchTitle;
        public final TextView searchSubtitle;
        public final View searchFilled;
        public final View searchEmpty;

        SearchBinding(View root) {
            this.root = root;
            this.ivSearchClear = find(root, R.id.iv_search_clear);
            this.searchTitle = find(root, R.id.search_title);
            this.searchSubtitle = find(root, R.id.search_subtitle);
            this.searchFilled = find(root, R.id.search_filled);
            this.searchEmpty = find(root, R.id.search_empty);
        }
    }

    /** The detail of the selected location. */
    public static final class DetailBinding {
        public final View root;
        public final EpoxyRecyclerView detailList;
        public final ImageView mapButton;
        public final ImageView favoriteIcon;
        public final ImageView favoriteButton;
        public final TextView titleText;
        public final TextView addressText;
        public final MaterialButton directionsButton;

        /** The detail's main button, under the name the shipment redirect screen uses to pick the location. */
        public final MaterialButton select;

        /** Whether the detail list shows the opening hours; the fragment hands it to its detail controller. */
        public boolean openingHoursShown = true;

        DetailBinding(View root) {
            this.root = root;
            this.detailList = find(root, R.id.detail_list);
            this.mapButton = find(root, R.id.map_button);
            this.favoriteIcon = find(root, R.id.favorite_icon);
            this.favoriteButton = find(root, R.id.favorite_button);
            this.titleText = find(root, R.id.title_text);
            this.addressText = find(root, R.id.address_text);
            this.directionsButton = find(root, R.id.directions_button);
            this.select = this.directionsButton;
        }

        /** Shows the name and address of the selected location (the detail layout's location variable). */
        public void setLocation(LocationItem location) {
            titleText.setText(location == null ? null : location.getName());
            addressText.setText(location == null ? null : location.getAddress());
        }

        /** Shows or hides the opening hours in the detail list. */
        public void showOpeningHours(boolean show) {
            openingHoursShown = show;
        }

        /** The location icon's selected state (set on the icon alone: a selected root would select the favourite button too). */
        public boolean isSelected() {
            return favoriteIcon.isSelected();
        }

        public void setSelected(boolean selected) {
            favoriteIcon.setSelected(selected);
        }
    }
}
