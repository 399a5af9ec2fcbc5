/*
 * Inflates the enforce-consent container layout and wraps its FrameLayout root. There is no bind
 * method: inflate builds the binding directly, so the private constructor is reachable only from
 * inflate. A view inflated elsewhere cannot be wrapped through this class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import at.post.app.R;

/** View binding of R.layout.fragment_enforce_consent: the container (with an id) that takes the wrapped screen or the consent prompt. */
public final class FragmentEnforceConsentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentEnforceConsentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnforceConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater; the optional addView below attaches it, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_enforce_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root to be a FrameLayout and otherwise throws
        // ClassCastException.
        return new FragmentEnforceConsentBinding((FrameLayout) root);
    }
}
