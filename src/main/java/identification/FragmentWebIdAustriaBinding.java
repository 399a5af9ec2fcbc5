/*
 * Gives the identity web screen's root FrameLayout, a loading FrameLayout, a Lottie animation view
 * and a WebView as typed fields. inflate builds the layout and passes its root to bind. bind looks
 * the three children up in a fixed order and returns a binding only when all of them exist.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the
 * missing id.
 */
package identification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;
import com.airbnb.lottie.LottieAnimationView;

/** View binding of R.layout.fragment_web_id_austria: its root and the views that its screen looks up. */
public final class FragmentWebIdAustriaBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout loadingProgress;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final WebView web;

    /**
     * Private: the only caller is bind, after every lookup has returned a view.
     */
    private FragmentWebIdAustriaBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadingProgress, @NonNull LottieAnimationView animationView, @NonNull WebView web) {
        this.rootView = rootView;
        this.loadingProgress = loadingProgress;
        this.animationView = animationView;
        this.web = web;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebIdAustriaBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from its XML attributes until
        // a container assigns some.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebIdAustriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params, because attachToParent is
        // passed as false; the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_web_id_austria, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebIdAustriaBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, loading_progress, then animation_view, then web, and the
        // block is left at the first miss. If both loading_progress and web are absent, only
        // loading_progress is reported.
        missingId: {
            id = R.id.loading_progress;
            FrameLayout loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.web;
            WebView web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }
            // The root itself must be a FrameLayout, or this cast throws ClassCastException.
            return new FragmentWebIdAustriaBinding((FrameLayout) rootView, loadingProgress, animationView, web);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
