/*
 * Serializable base result keyed by side, with classifier defaulting to that side.
 */
package com.ixrerex.core.extraction.result

import java.io.Serializable

open class ExtractionResult(
    open val side: String,
    open val classifier: String = side
) : Serializable
