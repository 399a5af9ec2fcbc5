/*
 * Handles a tap on retry by first resetting the loading view to match the view model's current SDK
 * state, then asking the controller to retry the stored error. The view update comes before the
 * retry call, so the progress state is shown even if the retry throws.
 */
package com.ixrerex.defaultui

import android.view.View
import com.ixrerex.commons.log.Log
import com.ixrerex.defaultui.view.LoadingView
import ixrerex.defaultui.ViewState

/**
 * Click handler for retrying whichever step is currently active
 */
internal class RetryClickListener(private val activity: IxrerexActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Because of the nullable cast, a null state falls through to the else branch, which hides
        // the loading view.
        when (activity.ixrerexViewModel.sdkState.value as ViewState?) {
            // Only the initial state shows progress with no title.
            ViewState.INITIAL -> {
                activity.loadingView?.update(
                    LoadingView.State(
                        LoadingView.ViewState.PROGRESS,
                        isRetry = true
                    )
                )
            }
            ViewState.LOADING, ViewState.SCANNING -> {
                activity.loadingView?.update(
                    LoadingView.State(
                        LoadingView.ViewState.PROGRESS, activity.getString(
                            R.string.ixrerex_loading_title
                        ),
                        isRetry = true
                    )
                )
            }
            ViewState.UPLOAD -> {
                activity.loadingView?.update(
                    LoadingView.State(
                        LoadingView.ViewState.PROGRESS, activity.getString(
                            R.string.ixrerex_uploading_title
                        ),
                        isRetry = true
                    )
                )
            }
            else -> {
                activity.loadingView?.hide()
            }
        }
        try {
            // Nothing is retried when no error is stored, and an exception from retry is logged
            // instead of crashing the click.
            activity.error?.let { ixrerexError ->
                activity.ixrerexViewModel.ixrerexController?.retry(ixrerexError)
            }
        } catch (e: Exception) {
            Log.e(IxrerexActivity.TAG, e)
        }
    }
}
