/*
 * Gives the no-network screen typed access to its header, description text and try-again button,
 * under a LinearLayout root. Both inflate overloads end in bind. bind looks up the three views,
 * throws a NullPointerException naming the layout if any is absent, and otherwise builds the
 * binding. The fields are final and set once, so they keep referring to the views found at bind
 * time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagHeaderView;

/** View binding of R.layout.fragment_no_network: the header, the description and the try again button. */
public final class FragmentNoNetworkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PagHeaderView header;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final PagButtonView tryAgainBtn;

    /**
     * Private, so bind is the only way in, and each argument has already passed its null check.
     */
    private FragmentNoNetworkBinding(@NonNull LinearLayout rootView, @NonNull PagHeaderView header,
            @NonNull TextView descriptionText, @NonNull PagButtonView tryAgainBtn) {
        this.rootView = rootView;
        this.header = header;
        this.descriptionText = descriptionText;
        this.tryAgainBtn = tryAgainBtn;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching; the root stays detached until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so the root is added at most once, by addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_no_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoNetworkBinding bind(@NonNull View rootView) {
        // All three lookups run even if one fails. The error message names only the layout, so it
        // does not say which view was absent.
        PagHeaderView header = ViewBindings.findChildViewById(rootView, R.id.header);
        TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.description_text);
        PagButtonView tryAgainBtn = ViewBindings.findChildViewById(rootView, R.id.try_again_btn);
        if (header == null || descriptionText == null || tryAgainBtn == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_no_network));
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new FragmentNoNetworkBinding((LinearLayout) rootView, header, descriptionText, tryAgainBtn);
    }
}
