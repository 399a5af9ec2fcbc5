/*
 * Binds the phone country-code picker's dialog layout to typed fields. inflate creates the root
 * view and passes it to bind, which looks up the close button and the list among its children. The
 * binding is built only when both views are found; otherwise bind throws a NullPointerException
 * that names the missing view's resource.
 */
package profile;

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

/** View binding of R.layout.dialog (the phone country-code picker): its root, the close button and the list. */
public final class DialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final PagImageView closeButton;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private DialogBinding(@NonNull View rootView, @NonNull PagImageView closeButton, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so it takes its layout params from parent, and
        // it is added by hand afterwards; attachToParent set to true with a null parent fails in
        // addView.
        View root = inflater.inflate(R.layout.dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so the message below names the first view
        // not found: close_button, or recycler_view when only the list is missing.
        int id = R.id.close_button;
        PagImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                return new DialogBinding(rootView, closeButton, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
