/*
 * Maps the personal data layout onto a LinearLayout root, a toolbar and a list. Both inflate paths
 * end in bind. bind checks the views one at a time and reports the first missing id by its
 * resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;
import com.airbnb.epoxy.EpoxyRecyclerView;

/** View binding of R.layout.fragment_personal_data: its root and the views that its screen looks up. */
public final class FragmentPersonalDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar personalDataDetailInfoToolbar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private FragmentPersonalDataBinding(@NonNull LinearLayout rootView, @NonNull Toolbar personalDataDetailInfoToolbar, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.personalDataDetailInfoToolbar = personalDataDetailInfoToolbar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was not
        // found.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below it; only
        // a run that finds both views reaches the return inside it.
        missingId: {
            id = R.id.personal_data_detail_info_toolbar;
            Toolbar personalDataDetailInfoToolbar = ViewBindings.findChildViewById(rootView, id);
            if (personalDataDetailInfoToolbar == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentPersonalDataBinding((LinearLayout) rootView, personalDataDetailInfoToolbar, recyclerView);
        }
        // Example: if the toolbar is found but the list is not, id holds R.id.recycler_view here,
        // and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
