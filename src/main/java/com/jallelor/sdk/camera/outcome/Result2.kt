/*
 * Models an outcome as exactly three states: loading, success without data, or error.
 */
package com.jallelor.sdk.camera.outcome

import com.jallelor.sdk.core.exception.JalleLorException

/**
 * Sealed, so a when over these three cases is exhaustive.
 */
sealed class Result2 {

    object Loading : Result2()

    data class Error(
            val exception: JalleLorException
    ) : Result2()

    object Success : Result2()
}
