package com.jallelor.sdk.animation;

import android.animation.Animator;

/**
 * A base implementation of {@link android.animation.Animator.AnimatorListener} whose callbacks only update
 * internal counters.
 * Implementations may override the contained methods if needs be.
 */
public abstract class BaseAnimatorListener implements Animator.AnimatorListener {
    // Internal counters; they have no effect outside this class.
    private static int primaryCounter;
    private static int secondaryCounter = 1;

    @Override
    public void onAnimationEnd(Animator animation) {
        // Each callback only rewrites one counter from the other, mod 128, so values stay in
        // 0..127 and nothing reaches the animator.
        secondaryCounter = (primaryCounter + 73) % 128;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        secondaryCounter = (primaryCounter + 49) % 128;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        primaryCounter = (secondaryCounter + 65) % 128;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        primaryCounter = (secondaryCounter + 11) % 128;
    }

    /**
     * This two-argument start overload updates a counter and then delegates to the one-argument
     * version, so subclasses that override only the one-argument version still have it called.
     */
    @Override
    public void onAnimationStart(Animator animator, boolean b) {
        primaryCounter = (secondaryCounter + 57) % 128;
        onAnimationStart(animator);
    }
}
