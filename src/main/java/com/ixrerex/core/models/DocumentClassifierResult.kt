package com.ixrerex.core.models

/**
 * What the document classifier read from a frame: the country, the ID type and the side, each "" when not found.
 */
data class DocumentClassifierResult(val country: String, val idType: String, val classifier: String)
