/*
 * Binds the info dialog's layout to typed fields: the close button, the title and the info text,
 * with a LinearLayout as root. inflate creates the root view, either unattached or added to a
 * parent, and passes it to bind. bind looks the three views up in order and builds the binding
 * only when all of them are found. Otherwise it throws a NullPointerException that names the first
 * missing view's resource.
 */
package profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

/** View binding of R.layout.info_dialog: its root and the views that its screen looks up. */
public final class InfoDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PagImageView closeButton;
    @NonNull
    public final PagTextView titleView;
    @NonNull
    public final PagTextView infoTextView;

    private InfoDialogBinding(@NonNull LinearLayout rootView, @NonNull PagImageView closeButton, @NonNull PagTextView titleView, @NonNull PagTextView infoTextView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.infoTextView = infoTextView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and attaches nothing, so the caller must add the root to a
        // view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the layout params from parent; the root is
        // then added by hand when asked. This needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.info_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view just looked
        // for. Example: when the title view is missing, id is R.id.title_view, and the message
        // below names that view.
        missingId: {
            id = R.id.close_button;
            PagImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.title_view;
            PagTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.info_text_view;
            PagTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
            if (infoTextView == null) {
                break missingId;
            }
            // bind takes any View, but the root must be a LinearLayout; any other type makes this
            // cast throw a ClassCastException.
            return new InfoDialogBinding((LinearLayout) rootView, closeButton, titleView, infoTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
