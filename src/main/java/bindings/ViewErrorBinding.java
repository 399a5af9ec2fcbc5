/*
 * Binds the error view's layout. Bind looks up the retry button and the progress bar inside the
 * given root and, if both exist, wraps them with the root cast to ConstraintLayout. There is no
 * inflate here; MyOrderDetailsBinding.bind calls bind on the included view it found.
 */
package bindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;

/**
 * View binding of res/layout/view_error.xml, the error view of the order details and parcel stamp
 * screens: the retry button and the progress bar.
 */
public final class ViewErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final PagButtonView retryButton;
    @NonNull
    public final ProgressBar progress;

    private ViewErrorBinding(@NonNull ConstraintLayout rootView, @NonNull PagButtonView retryButton,
            @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.progress = progress;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewErrorBinding bind(@NonNull View rootView) {
        PagButtonView retryButton = ViewBindings.findChildViewById(rootView, R.id.retry_button);
        ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
        // One check covers both views, so the message names the view_error layout rather than
        // which child was missing.
        if (retryButton == null || progress == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.view_error));
        }
        // A root that is not a ConstraintLayout throws ClassCastException here, after both child
        // checks have passed.
        return new ViewErrorBinding((ConstraintLayout) rootView, retryButton, progress);
    }
}
