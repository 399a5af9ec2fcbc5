/*
 * Inflates the country picker and exposes its close button and country list: inflate() inflates
 * unattached, adds the root to the parent when asked, and passes it to bind(), which fails unless
 * both views are found.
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

/** View binding of R.layout.country_dialog (the country picker): its root, the close button and the list. */
public final class CountryDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final PagImageView closeBtn;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private CountryDialogBinding(@NonNull View rootView, @NonNull PagImageView closeBtn, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root, not the parent, for bind()
        // to search.
        View root = inflater.inflate(R.layout.country_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryDialogBinding bind(@NonNull View rootView) {
        // The close button is checked first; with both views absent, the message names close_btn.
        int id = R.id.close_btn;
        PagImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
        if (closeBtn != null) {
            id = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            // Both views found: the only path that returns a binding.
            if (recyclerView != null) {
                return new CountryDialogBinding(rootView, closeBtn, recyclerView);
            }
        }
        // getResourceName turns the id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
