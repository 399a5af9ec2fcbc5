/*
 * Forwards each frame update of a ValueAnimator to one of two static handlers, chosen by kind and
 * passed the target and the animator.
 */
package com.jallelor.sdk.animation;

import android.animation.ValueAnimator;

import com.ixrerex.defaultui.view.IDScanFragment;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0:
                ShimmerImageView.updateShader((ShimmerImageView) target, animation);
                return;
            default:
                // Every kind other than 0 lands here, so target must then be an IDScanFragment or
                // the cast throws ClassCastException.
                IDScanFragment.u((IDScanFragment) target, animation);
                return;
        }
    }
}
