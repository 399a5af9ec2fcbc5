/*
 * Scan-part model for a document credential part, created with an empty FileData, that also
 * carries a country string and the Document value.
 */
package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.data.document.Document
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import ixrerex.core.FileData

@PersistWith("DocumentScanPartModel")
class DocumentScanPartModel(
    credentialPart: IxrerexCredentialPart,
    mode: ScanMode,
    val country: String,
    type: Document
) : ScanPartModel(
    credentialPart, mode, FileData()
) {
    /**
     * Stored as document; the constructor parameter type is not kept as a property.
     */
    val document: Document = type
}
