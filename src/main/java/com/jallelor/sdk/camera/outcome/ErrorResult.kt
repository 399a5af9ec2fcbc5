package com.jallelor.sdk.camera.outcome

import com.jallelor.sdk.core.exception.JalleLorException

/**
 * Error result carrying an JalleLorException
 */
sealed class ErrorResult {
    
    /**
     * Only subtype, so every ErrorResult carries an JalleLorException.
     */
    data class ErrorEvent(
        val exception: JalleLorException
    ) : ErrorResult()
}
