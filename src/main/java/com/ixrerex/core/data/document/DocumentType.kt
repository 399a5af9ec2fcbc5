package com.ixrerex.core.data.document

/** A document kind the settings offer, physical or digital, ordered for display. */
interface DocumentType : Comparable<DocumentType> {
    val type: String
}
