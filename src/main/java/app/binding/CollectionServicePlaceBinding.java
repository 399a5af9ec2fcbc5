/*
 * Holds direct references to the place screen's root and four child views. They are set once in
 * the constructor, so reading them later needs no view lookup. getRoot returns the root as a
 * CoordinatorLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagEditTextView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

/** View binding of R.layout.fragment_collection_service_place; CollectionServicePlaceFragment looks its views up. */
public final class CollectionServicePlaceBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final PagButtonView btnSave;
    @NonNull
    public final MaterialToolbar collectionPlaceToolbar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final PagEditTextView tvPlaceOther;

    public CollectionServicePlaceBinding(@NonNull CoordinatorLayout rootView, @NonNull PagButtonView btnSave,
            @NonNull MaterialToolbar collectionPlaceToolbar, @NonNull EpoxyRecyclerView recyclerView,
            @NonNull PagEditTextView tvPlaceOther) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.collectionPlaceToolbar = collectionPlaceToolbar;
        this.recyclerView = recyclerView;
        this.tvPlaceOther = tvPlaceOther;
    }

    /**
     * Returns the concrete CoordinatorLayout type rather than View, so callers need no cast.
     */
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /** The free-text place field, under the name the place screen's save handler uses. */
    @NonNull
    public PagEditTextView getOtherPlaceInput() {
        // The same object as the public tvPlaceOther field, so both names reach one view.
        return tvPlaceOther;
    }
}
