/*
 * Describes a document-category credential and decides whether its document is still missing by
 * looking up its single document code in the controller's document model.
 */
package ixrerex.core

import com.ixrerex.core.Controller
import com.ixrerex.core.data.document.DocumentPart
import com.ixrerex.sdk.enums.IxrerexCredentialPart as CredentialPart
import com.ixrerex.core.models.CredentialDataModel
import com.ixrerex.core.models.DocumentModel
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory

internal class DocumentCredentialData constructor(
    id: String,
    capabilities: List<String>,
    val documentParts: ArrayList<DocumentPart>?,
    private val documentCodes: ArrayList<String>?,
    requiredParts: List<CredentialPart>
) : CredentialDataModel(
    id,
    IxrerexCredentialCategory.DOCUMENT,
    capabilities,
    requiredParts
) {

    /**
     * Returns false only when there is exactly one part, exactly one code, and the model finds
     * that code; null lists, empty lists, two or more entries, or a failed lookup all return true.
     */
    override fun isMissingDocument(controller: Controller): Boolean {
        if (documentParts != null && documentParts.size == 1 &&
            documentCodes != null && documentCodes.size == 1
        ) {
            val documentModel = controller.dataManager[DocumentModel::class.java]
            if (documentModel.getDocument(documentCodes[0]) != null) {
                return false
            }
        }
        return true
    }
}
