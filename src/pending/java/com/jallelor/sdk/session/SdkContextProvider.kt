/*
 * Binds an SdkHost to an Android context and picks its signer on each read: SecureSigner when
 * ErrorFormatter.isMainThread(context) is true, otherwise CryptoSigner.
 */
package com.jallelor.sdk.session

import android.content.Context
import com.jallelor.sdk.ErrorFormatter
import com.jallelor.sdk.capture.CryptoSigner
import com.jallelor.sdk.capture.SecureSigner
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.core.SdkHost
import com.jallelor.sdk.camera.outcome.Signer

class SdkContextProvider(override val context: Context) : SdkHost {
    override val result: Signer
        /**
         * No signer is cached, so every read builds a new instance.
         */
        @Throws(UnexpectedErrorException::class)
        get() = if (ErrorFormatter.isMainThread(context)) {
            SecureSigner(context)
        } else CryptoSigner(context)
}
