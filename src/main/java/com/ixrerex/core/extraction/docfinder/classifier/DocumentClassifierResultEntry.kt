/*
 * Holds one head's best label, its confidence and threshold outcome.
 */
package com.ixrerex.core.extraction.docfinder.classifier

data class DocumentClassifierResultEntry(
    val label: String,
    val confidence: Float,
    val aboveThreshold: Boolean
)
