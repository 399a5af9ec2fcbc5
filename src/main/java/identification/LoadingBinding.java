/*
 * View binding for the loading layout, whose root must be a CoordinatorLayout containing a
 * LottieAnimationView with id animationView. Both inflate overloads end in bind, which looks up
 * that child and throws NullPointerException naming the id when it is missing.
 */
package identification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import at.post.app.R;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class LoadingBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    public final LottieAnimationView animationView;

    public LoadingBinding(
        CoordinatorLayout rootView,
        LottieAnimationView animationView
    ) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the call returns the layout
        // root rather than the parent, then adds it manually; a null parent with attachToParent
        // true throws at addView.
        View root = inflater.inflate(R.layout.loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingBinding bind(View rootView) {
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animationView);
        if (animationView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.animationView));
        }
        // Throws ClassCastException if the given root is not a CoordinatorLayout.
        return new LoadingBinding((CoordinatorLayout) rootView, animationView);
    }
}
