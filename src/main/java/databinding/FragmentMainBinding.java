/*
 * Wraps the main layout's LinearLayout root with typed references to a FragmentContainerView and a
 * BottomNavigationView. Both inflate overloads end in bind. bind looks the two views up in order
 * and, if either is absent, throws a NullPointerException naming the first one not found. The
 * fields are final, so a binding keeps the views it found at bind time even if the tree changes
 * later.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of R.layout.fragment_main: the tabs' navigation host and the bottom navigation. */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FragmentContainerView navHostFragment;
    @NonNull
    public final BottomNavigationView bottomNavigationView;

    private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView navHostFragment, @NonNull BottomNavigationView bottomNavigationView) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
        this.bottomNavigationView = bottomNavigationView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root has no
        // parent yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the root is added only by addView below. That
        // call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        int id;
        // nav_host_fragment is looked up first. If it is absent, id still holds
        // R.id.nav_host_fragment at the throw, and bottom_navigation_view is not searched at all.
        missingId: {
            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }
            id = R.id.bottom_navigation_view;
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }
            // Reached only when both views were found; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new FragmentMainBinding((LinearLayout) rootView, navHostFragment, bottomNavigationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
