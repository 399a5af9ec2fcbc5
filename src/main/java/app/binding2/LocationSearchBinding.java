/*
 * Inflates the location search layout and returns a binding that holds its root LinearLayout, the
 * location list and the search field. It fails with an exception naming the missing view if either
 * child is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import at.post.app.R;
import at.post.app.ui.element.PagEditTextView;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * View binding for fragment_location_search.xml
 */
public final class LocationSearchBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout rootView;

    public final EpoxyRecyclerView locationsList;

    public final PagEditTextView searchText;

    public LocationSearchBinding(LinearLayout rootView, EpoxyRecyclerView locationsList, PagEditTextView searchText) {
        this.rootView = rootView;
        this.locationsList = locationsList;
        this.searchText = searchText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LocationSearchBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the view is not attached anywhere until the caller adds
        // it.
        View rootView = inflater.inflate(R.layout.fragment_location_search, null, false);
        int id;
        // id always holds the last id looked up, so breaking out of this block names exactly the
        // missing view in the exception message.
        missingId:
        {
            id = R.id.rv_locations;
            EpoxyRecyclerView locationsList = (EpoxyRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (locationsList == null) {
                break missingId;
            }

            id = R.id.search_text;
            PagEditTextView searchText = (PagEditTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's root element must be one.
            return new LocationSearchBinding((LinearLayout) rootView, locationsList, searchText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
