/*
 * Gives the identification error screen's root LinearLayout, its header and its try-again and help
 * buttons as fields for the screen's code. inflate builds the layout and passes its root to bind.
 * bind searches the root for each child by id, in order, and returns a binding only when all three
 * are found. On the first miss it throws a NullPointerException naming that id's resource.
 */
package identification;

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

/** View binding of R.layout.identification_error: its root and the views that its screen looks up. */
public final class IdentificationErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PagHeaderView header;
    @NonNull
    public final PagButtonView btnTryAgain;
    @NonNull
    public final PagButtonView btnHelp;

    /**
     * Private, so a binding exists only once bind has found all three views.
     */
    private IdentificationErrorBinding(@NonNull LinearLayout rootView, @NonNull PagHeaderView header, @NonNull PagButtonView btnTryAgain, @NonNull PagButtonView btnHelp) {
        this.rootView = rootView;
        this.header = header;
        this.btnTryAgain = btnTryAgain;
        this.btnHelp = btnHelp;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IdentificationErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so its XML layout size is not applied until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdentificationErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false for the inflater itself; the parent serves only to derive
        // layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.identification_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdentificationErrorBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break out of this block still knows which lookup
        // failed. For example, a layout lacking btn_help passes the first two checks and reports
        // btn_help.
        missingId: {
            id = R.id.header;
            PagHeaderView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.btn_try_again;
            PagButtonView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }
            id = R.id.btn_help;
            PagButtonView btnHelp = ViewBindings.findChildViewById(rootView, id);
            if (btnHelp == null) {
                break missingId;
            }
            // The cast means the layout's root must be a LinearLayout; another type throws
            // ClassCastException here.
            return new IdentificationErrorBinding((LinearLayout) rootView, header, btnTryAgain, btnHelp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
