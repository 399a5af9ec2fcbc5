/*
 * Inflates the address selection sheet and exposes its close button and address list. inflate()
 * always inflates without attaching and then attaches by hand, so bind() receives the layout's own
 * root and checks that both views exist.
 */
package app.ui.address;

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

/** View binding of R.layout.fragment_dialog_address_selection_new (the address selection sheet): its root, the close button and the list of addresses. */
public final class AddressSelectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final PagImageView containerClose;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    /**
     * Private: an instance exists only after bind() has found both views.
     */
    private AddressSelectionBinding(@NonNull View rootView, @NonNull PagImageView containerClose, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.containerClose = containerClose;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_address_selection_new, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressSelectionBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the exception names the first missing view:
        // container_close if the button is absent, otherwise recycler_view.
        int id = R.id.container_close;
        PagImageView containerClose = ViewBindings.findChildViewById(rootView, id);
        if (containerClose != null) {
            id = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                return new AddressSelectionBinding(rootView, containerClose, recyclerView);
            }
        }
        // Throwing here keeps the @NonNull fields from being null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
