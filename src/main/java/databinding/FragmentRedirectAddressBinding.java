/*
 * Wraps only the FrameLayout root of the redirect address layout. It keeps the usual inflate and
 * bind entry points but makes no child lookups at all.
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

/** View binding of R.layout.fragment_redirect_address: its root only (the screen looks up no views). */
public final class FragmentRedirectAddressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentRedirectAddressBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRedirectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRedirectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here; attaching happens below, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_redirect_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRedirectAddressBinding bind(@NonNull View rootView) {
        // With nothing looked up, binding cannot fail for a missing view; it throws
        // ClassCastException only if the root is not a FrameLayout.
        return new FragmentRedirectAddressBinding((FrameLayout) rootView);
    }
}
