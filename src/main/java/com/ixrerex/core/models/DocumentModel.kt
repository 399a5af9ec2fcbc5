/*
 * Holds documents by code; both methods lock on the model, so adds and lookups from several
 * threads do not interleave.
 */
package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.data.document.Document
import com.ixrerex.core.model.StaticModel

/** The documents the session's settings define, by code. */
@PersistWith("DocumentModel")
class DocumentModel : StaticModel {
    private val documents = LinkedHashMap<String, Document>()

    @Synchronized
    fun add(document: Document) {
        // A repeated code replaces the earlier document.
        documents[document.code] = document
    }

    @Synchronized
    fun getDocument(code: String): Document? = documents[code]
}
