/*
 * Binds the registration confirmation layout to a LinearLayout root, its header and its email
 * button. Both inflate overloads end in bind. bind checks the two views in order and, on failure,
 * reports the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagHeaderView;

/** View binding of R.layout.registration_doi: its root and the views that its screen looks up. */
public final class RegistrationDoiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PagHeaderView header;
    @NonNull
    public final PagButtonView emailButton;

    private RegistrationDoiBinding(@NonNull LinearLayout rootView, @NonNull PagHeaderView header, @NonNull PagButtonView emailButton) {
        this.rootView = rootView;
        this.header = header;
        this.emailButton = emailButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegistrationDoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistrationDoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.registration_doi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistrationDoiBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it names the view that was not found.
        int id;
        // Each failed lookup breaks out of this block to the error code below; only a run that
        // finds both views reaches the return inside it.
        missingId: {
            id = R.id.header;
            PagHeaderView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.email_button;
            PagButtonView emailButton = ViewBindings.findChildViewById(rootView, id);
            if (emailButton == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root, or it throws ClassCastException.
            return new RegistrationDoiBinding((LinearLayout) rootView, header, emailButton);
        }
        // Example: if the header is missing, the block breaks at once, id still holds R.id.header,
        // and the email button is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
