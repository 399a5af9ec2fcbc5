/*
 * Gives the country search screen typed access to its root, its toolbar, its query field and its
 * list, found by id in one bind pass. Inflating builds the tree and then calls the same bind, so
 * both routes share the check that every view exists. Each public field is final and non-null once
 * construction succeeds, and callers read them directly instead of calling findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import at.post.app.R;

/**
 * View binding of res/layout/fragment_parcelstamp_country_list.xml (ParcelStampCountryListFragment):
 * the toolbar, the search field and the list of destination countries.
 */
public final class FragmentParcelstampCountryListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * The field name differs from the local name used in bind; the view behind it is the one with
     * id parcelstamp_country_list_toolbar.
     */
    @NonNull
    public final MaterialToolbar parcelstampCountryListToolbar;
    @NonNull
    public final AppCompatEditText editQuery;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private FragmentParcelstampCountryListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialToolbar parcelstampCountryListToolbar, @NonNull AppCompatEditText editQuery,
            @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.parcelstampCountryListToolbar = parcelstampCountryListToolbar;
        this.editQuery = editQuery;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParcelstampCountryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParcelstampCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the parent only lends layout params; the root is added below
        // if the caller asked for that.
        View root = inflater.inflate(R.layout.fragment_parcelstamp_country_list, parent, false);
        if (attachToParent) {
            // This path needs a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParcelstampCountryListBinding bind(@NonNull View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.parcelstamp_country_list_toolbar);
        // If the view with this id is not an AppCompatEditText, the assignment throws
        // ClassCastException rather than returning null.
        AppCompatEditText editQuery = ViewBindings.findChildViewById(rootView, R.id.edit_query);
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        // The check runs after all three lookups, so each search happens even when an earlier one
        // failed, and the message names the layout, not the view that was absent.
        if (toolbar == null || editQuery == null || recyclerView == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_parcelstamp_country_list));
        }
        // A root that is not a CoordinatorLayout fails this cast with ClassCastException.
        return new FragmentParcelstampCountryListBinding((CoordinatorLayout) rootView, toolbar, editQuery, recyclerView);
    }
}
