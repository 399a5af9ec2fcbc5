/*
 * Binds the what-is-new layout to a LinearLayout root, its header view and its OK button. Both
 * inflate overloads end in bind. bind refuses to return a binding unless both children are
 * present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagHeaderView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;

/** View binding of R.layout.fragment_what_is_new: what is new in this version: the header with its close button and the OK button. */
public final class FragmentWhatIsNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PagHeaderView headerText;
    @NonNull
    public final PagButtonView btnOk;

    private FragmentWhatIsNewBinding(@NonNull LinearLayout rootView, @NonNull PagHeaderView headerText, @NonNull PagButtonView btnOk) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.btnOk = btnOk;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWhatIsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWhatIsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the parent for layout params only; the root is added
        // below when requested.
        View root = inflater.inflate(R.layout.fragment_what_is_new, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWhatIsNewBinding bind(@NonNull View rootView) {
        PagHeaderView headerText = ViewBindings.findChildViewById(rootView, R.id.header_text);
        PagButtonView btnOk = ViewBindings.findChildViewById(rootView, R.id.btn_ok);
        // Both lookups run before this test, and the message names the layout, not which of the
        // two views was absent.
        if (headerText == null || btnOk == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_what_is_new));
        }
        // The cast requires a LinearLayout root; any other root type throws ClassCastException.
        return new FragmentWhatIsNewBinding((LinearLayout) rootView, headerText, btnOk);
    }
}
