/*
 * Maps a string to the document type constant of exactly that name, and logs and returns null for
 * any string that isn't one.
 */
package ixrerex.core

import com.ixrerex.commons.log.Log
import com.ixrerex.sdk.document.IxrerexDocumentType

internal object DocumentTypeParser : (String)->IxrerexDocumentType? {
    override fun invoke(string : String) : IxrerexDocumentType? {
        return try {
            IxrerexDocumentType.valueOf(string)
        } catch (e: Exception) {
            Log.e(string + " is not a valid DocumentType")
            null
        }
    }
}
