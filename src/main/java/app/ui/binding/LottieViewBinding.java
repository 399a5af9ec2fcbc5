/*
 * View binding for a constraint-layout root that holds a Lottie animation view. bind looks the
 * animation view up by id under root and builds the binding with rootKind 1. If the view is
 * absent, it throws a NullPointerException naming the resource name of the missing id.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieViewBinding implements androidx.viewbinding.ViewBinding {

	public final View rootView;
	public final View animationView;
	public final int rootKind;

	@Override
	public final View getRoot() {
		// Both branches return rootView; any kind other than 0 casts it to ConstraintLayout, which
		// throws if the root is some other view type.
		switch (rootKind) {
			case 0 :
				return rootView;
			default :
				return (ConstraintLayout) rootView;
		}
	}

	public static LottieViewBinding bind(View root) {
		missingId :
		{
			LottieAnimationView animationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(root , R.id.animationView);
			if (animationView == null) {
				break missingId;
			}

			return new LottieViewBinding((ConstraintLayout) root , animationView , 1);
		}
		String missingId = root.getResources().getResourceName(R.id.animationView);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public LottieViewBinding(View rootView , View animationView , int rootKind) {
		this.rootKind = rootKind;
		this.rootView = rootView;
		this.animationView = animationView;
	}
}
