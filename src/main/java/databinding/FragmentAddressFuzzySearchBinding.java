/*
 * Wraps an inflated fuzzy address search layout so a screen can reach its close button and result
 * list as typed fields instead of looking them up again. Calls run from inflate to bind to the
 * private constructor. bind throws a NullPointerException naming the first view it cannot find, so
 * any binding it returns holds both views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import com.airbnb.epoxy.EpoxyRecyclerView;

/** View binding of R.layout.fragment_address_fuzzy_search (the fuzzy address search sheet): its root, the close button and the result list. */
public final class FragmentAddressFuzzySearchBinding implements ViewBinding {
    /**
     * Kept as a plain View, unlike the other bindings, so bind needs no cast and any root type is
     * accepted.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final PagImageView btnClose;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private FragmentAddressFuzzySearchBinding(@NonNull View rootView, @NonNull PagImageView btnClose, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddressFuzzySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, and parent only supplies layout
        // parameters. Attaching happens below and only on request; with attachToParent true,
        // parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_address_fuzzy_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddressFuzzySearchBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception names exactly the view that was
        // not found. For example, with btn_close present and recycler_view absent, id holds
        // R.id.recycler_view when the throw is reached.
        int id = R.id.btn_close;
        PagImageView btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose != null) {
            id = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                return new FragmentAddressFuzzySearchBinding(rootView, btnClose, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
