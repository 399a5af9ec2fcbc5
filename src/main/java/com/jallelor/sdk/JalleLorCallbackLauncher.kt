package com.jallelor.sdk

import com.jallelor.sdk.core.exception.JalleLorException

/**
 * Holds the one [Listener] that receives the events of a capture session; a new listener replaces
 * the old one.
 */
class JalleLorCallbackLauncher {

    /** The callbacks of a capture session, in the order a session passes through them. */
    interface Listener {
        fun onConnecting()
        fun onConnected()
        fun onProcessing(progress: Double, message: String?)
        fun onSuccess(result: JalleLor.SuccessResult)
        fun onFailure(result: JalleLor.FailureResult)
        fun onError(exception: JalleLorException)
        fun onCanceled(canceler: JalleLor.Canceler)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }
}
