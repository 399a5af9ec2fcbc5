/*
 * Gives the success layout's root LinearLayout, its header, message text view and OK button as
 * fields, so the screen's code needs no id lookups of its own. inflate builds the view tree and
 * passes its root to bind. bind checks the three children in order and returns a binding, or
 * throws a NullPointerException naming the first one it could not find.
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
import at.post.app.ui.element.PagTextView;

/** View binding of R.layout.success: its root and the views that its screen looks up. */
public final class SuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PagHeaderView header;
    @NonNull
    public final PagTextView messageView;
    @NonNull
    public final PagButtonView btnOk;

    /**
     * Private: only bind constructs it, and only once all the lookups have succeeded.
     */
    private SuccessBinding(@NonNull LinearLayout rootView, @NonNull PagHeaderView header, @NonNull PagTextView messageView, @NonNull PagButtonView btnOk) {
        this.rootView = rootView;
        this.header = header;
        this.messageView = messageView;
        this.btnOk = btnOk;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root's XML size unapplied until it is placed in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that inflation does not attach the root; when attachToParent is true,
        // the addView below attaches it after inflation.
        View root = inflater.inflate(R.layout.success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuccessBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before looking, so a break leaves id at the failed lookup. For
        // example, a missing message_view stops the search before btn_ok is looked up, and
        // message_view is reported.
        missingId: {
            id = R.id.header;
            PagHeaderView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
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
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new SuccessBinding((LinearLayout) rootView, header, messageView, btnOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
