/*
 * Keeps typed references to the thanks screen's layout: a loading panel and a thank-you panel,
 * each with a Lottie animation, plus a ComposeView host for the buttons. Both inflate overloads
 * end in bind, which looks up the five children by id in a fixed order and stops at the first one
 * missing.
 */
package at.post.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;
import com.airbnb.lottie.LottieAnimationView;

/** View binding of R.layout.fragment_ecommerce_thanks: its root and the views that its screen looks up. */
public final class FragmentEcommerceThanksBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llLoadingView;
    @NonNull
    public final LottieAnimationView animationLoadingView;
    @NonNull
    public final LinearLayout llThankYouView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ComposeView layoutBtnComposeView;

    private FragmentEcommerceThanksBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoadingView,
            @NonNull LottieAnimationView animationLoadingView, @NonNull LinearLayout llThankYouView,
            @NonNull LottieAnimationView animationView, @NonNull ComposeView layoutBtnComposeView) {
        this.rootView = rootView;
        this.llLoadingView = llLoadingView;
        this.animationLoadingView = animationLoadingView;
        this.llThankYouView = llThankYouView;
        this.animationView = animationView;
        this.layoutBtnComposeView = layoutBtnComposeView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEcommerceThanksBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEcommerceThanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, so the call returns the layout's own root.
        // Attaching by hand afterwards still keeps parent-based layout params when a parent is
        // given.
        View root = inflater.inflate(R.layout.fragment_ecommerce_thanks, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEcommerceThanksBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just tried. For
        // example, with both loading views found but ll_thank_you_view missing, the error names
        // ll_thank_you_view.
        missingId: {
            id = R.id.ll_loading_view;
            LinearLayout llLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (llLoadingView == null) {
                break missingId;
            }
            id = R.id.animation_loading_view;
            LottieAnimationView animationLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (animationLoadingView == null) {
                break missingId;
            }
            id = R.id.ll_thank_you_view;
            LinearLayout llThankYouView = ViewBindings.findChildViewById(rootView, id);
            if (llThankYouView == null) {
                break missingId;
            }
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.layout_btn_compose_view;
            ComposeView layoutBtnComposeView = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnComposeView == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed. The cast throws a ClassCastException if
            // the layout's root is not a LinearLayout.
            return new FragmentEcommerceThanksBinding((LinearLayout) rootView, llLoadingView, animationLoadingView,
                    llThankYouView, animationView, layoutBtnComposeView);
        }
        // getResourceName gives the package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
