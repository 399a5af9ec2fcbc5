/*
 * Gives the success screen's root LinearLayout, its message text view and its OK button as fields,
 * so the code showing the screen does not search the view tree. Both inflate overloads build the
 * hierarchy and pass its root to bind. bind resolves each required child by id and returns a
 * complete binding, or throws a NullPointerException naming the first id it could not find.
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
import at.post.app.ui.element.PagTextView;

/** View binding of R.layout.fragment_ixrerex_success: its root and the views that its screen looks up. */
public final class FragmentIxrerexSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PagTextView messageView;
    @NonNull
    public final PagButtonView btnOk;

    /**
     * Private, so instances come only from bind, which has already checked that each view passed
     * here exists.
     */
    private FragmentIxrerexSuccessBinding(@NonNull LinearLayout rootView, @NonNull PagTextView messageView, @NonNull PagButtonView btnOk) {
        this.rootView = rootView;
        this.messageView = messageView;
        this.btnOk = btnOk;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIxrerexSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_width and layout_height from the XML are not turned
        // into layout params; whoever adds the root sets them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIxrerexSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so a given parent only supplies layout params
        // here; when attaching is asked for, the root is added by hand on the next step.
        View root = inflater.inflate(R.layout.fragment_ixrerex_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIxrerexSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // holding the missing view's id, which the message below turns into a resource name.
        missingId: {
            id = R.id.message_view;
            PagTextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }
            id = R.id.btn_ok;
            PagButtonView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }
            // The cast needs the given root to be a LinearLayout; any other root type fails here
            // with a ClassCastException, not with the missing-view error.
            return new FragmentIxrerexSuccessBinding((LinearLayout) rootView, messageView, btnOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
