package com.ixrerex.defaultui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ixrerex.defaultui.view.LoadingView

/**
 * Simple [Animator.AnimatorListener] class that will perform a UI update to the [LoadingView] when the animation ends.
 */
internal class LoadingAnimationEndListener(private val activity: IxrerexActivity) : AnimatorListenerAdapter() {
    /**
     * The loading title is restored only while no error is recorded, so an error display is not
     * overwritten.
     */
    override fun onAnimationEnd(animation: Animator) {
        // check if we have any errors
        if (activity.error == null) {
            activity.loadingView?.update(
                LoadingView.State(
                    LoadingView.ViewState.PROGRESS,
                    activity.getString(R.string.ixrerex_loading_title)
                )
            )
        }
    }
}
