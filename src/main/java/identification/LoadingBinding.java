package identification;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding with no variables. The root is always the CoordinatorLayout passed in.
 */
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

}
