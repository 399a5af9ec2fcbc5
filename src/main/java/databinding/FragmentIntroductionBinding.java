/*
 * Gives the introduction screen typed access to its header, two Compose hosts and a progress bar,
 * and adds a loading flag backed by the progress bar's visibility. inflate feeds bind, which looks
 * up all four views before a single null check and then builds the binding. getLoading and
 * setLoading keep no field of their own: the view's visibility is the only state, so visibility
 * changes made to progress elsewhere also show in getLoading.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.compose.ui.platform.ComposeView;
import at.post.app.ui.element.PagHeaderView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;

/** View binding of R.layout.fragment_introduction: the introduction: the header with its close button, the introduction's content, a loading indicator and the login button. */
public final class FragmentIntroductionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PagHeaderView header;
    @NonNull
    public final ComposeView introComposeView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ComposeView loginButtonView;

    private FragmentIntroductionBinding(@NonNull LinearLayout rootView, @NonNull PagHeaderView header, @NonNull ComposeView introComposeView, @NonNull ProgressBar progress, @NonNull ComposeView loginButtonView) {
        this.rootView = rootView;
        this.header = header;
        this.introComposeView = introComposeView;
        this.progress = progress;
        this.loginButtonView = loginButtonView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the root stays detached until the caller adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; addView below does so only on request and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntroductionBinding bind(@NonNull View rootView) {
        // All four lookups run even when an earlier one fails. The error names the layout rather
        // than the view, so it does not tell which of the four was absent.
        PagHeaderView header = ViewBindings.findChildViewById(rootView, R.id.header);
        ComposeView introComposeView = ViewBindings.findChildViewById(rootView, R.id.intro_compose_view);
        ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
        ComposeView loginButtonView = ViewBindings.findChildViewById(rootView, R.id.login_button_view);
        if (header == null || introComposeView == null || progress == null || loginButtonView == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_introduction));
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new FragmentIntroductionBinding((LinearLayout) rootView, header, introComposeView, progress, loginButtonView);
    }

    /** Whether the screen waits (the loading indicator shows). */
    public boolean getLoading() {
        // Only VISIBLE counts as loading. A progress bar set to INVISIBLE or GONE reads as not
        // loading.
        return progress.getVisibility() == View.VISIBLE;
    }

    public void setLoading(boolean loading) {
        // GONE rather than INVISIBLE, so the hidden indicator takes no space in the layout.
        // setLoading(true) followed by getLoading() returns true, and setLoading(false) followed
        // by getLoading() returns false.
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
