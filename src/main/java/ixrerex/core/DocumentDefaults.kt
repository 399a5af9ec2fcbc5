package ixrerex.core

import com.ixrerex.sdk.document.IxrerexDocumentType
import com.ixrerex.sdk.document.IxrerexDocumentVariant
import com.ixrerex.sdk.enums.IxrerexCredentialPart

/** What a document selection holds before the user or the settings choose: an ID card, front and back. */
internal object DocumentDefaults {
    val defaultParts: List<IxrerexCredentialPart> = listOf(IxrerexCredentialPart.FRONT, IxrerexCredentialPart.BACK)
    val defaultVariant: IxrerexDocumentVariant = IxrerexDocumentVariant.DEFAULT
    val defaultDocType: IxrerexDocumentType = IxrerexDocumentType.ID_CARD
}
