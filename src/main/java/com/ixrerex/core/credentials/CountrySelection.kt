/*
 * Exposes the default credential parts, document variant and document type from DocumentDefaults
 * through companion functions, reading the value again on each call.
 */
package com.ixrerex.core.credentials

import com.ixrerex.sdk.document.IxrerexDocumentType
import com.ixrerex.sdk.document.IxrerexDocumentVariant
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import ixrerex.core.DocumentDefaults

internal class CountrySelection {
    companion object {
        fun getDefaultParts(): List<IxrerexCredentialPart> = DocumentDefaults.defaultParts

        fun getDefaultVariant(): IxrerexDocumentVariant = DocumentDefaults.defaultVariant

        fun getDefaultDocType(): IxrerexDocumentType = DocumentDefaults.defaultDocType
    }
}
