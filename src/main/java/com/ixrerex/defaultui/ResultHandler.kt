/*
 * Takes the SDK's final result: on success it switches a visible loading view to its success
 * state, and in every case it then finishes the activity with that result.
 */
package com.ixrerex.defaultui

import com.ixrerex.defaultui.view.LoadingView
import com.ixrerex.sdk.result.IxrerexResult

/**
 * Result handler for checking the outcome.
 */
internal class ResultHandler(private val activity: IxrerexActivity) : (IxrerexResult) -> Unit {

    override fun invoke(result: IxrerexResult) {
        if (result.isSuccess) {
            activity.loadingView?.let {
                // A loading view that is not already showing is left hidden.
                if (it.isShowing()) {
                    it.update(
                        LoadingView.State(
                            LoadingView.ViewState.SUCCESS,
                            activity.getString(R.string.ixrerex_uploading_success),
                            ""
                        )
                    )
                }
            }
        }
        activity.finishActivity(result)
    }
}
