package com.ixrerex.defaultui

import com.ixrerex.sdk.error.IxrerexError

/**
 * Error handler that displays the close icon on the actionbar and any returning errors
 */
internal class ErrorHandler(private val activity: IxrerexActivity) : (IxrerexError) -> Unit {

    override fun invoke(error: IxrerexError) {
        // The close icon is set before the error is shown.
        activity.setActionBarQuitIcon(R.drawable.ixrerex_ic_close)
        activity.showError(error)
    }
}
