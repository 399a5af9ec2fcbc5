/*
 * Wraps the consent layout's FrameLayout root; no child views are looked up. inflate hands the
 * inflated view to bind, and bind only casts it, so there is no missing-view check here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;

/** View binding of R.layout.fragment_consent: the consent step of the first start: an empty page behind the consent platform's banner and settings dialogs. */
public final class FragmentConsentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentConsentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, so addView below is the only place it is added. A
        // null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.fragment_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConsentBinding bind(@NonNull View rootView) {
        // The cast is the only check: a root of any other type throws ClassCastException. Since
        // nothing is searched for, a root with no children binds without error.
        return new FragmentConsentBinding((FrameLayout) rootView);
    }
}
