package com.ixrerex.sdk.document

import java.io.Serializable

/** A document the user picks for an ID credential. */
sealed class IxrerexDocument : Serializable

/** A physical document of one type and variant, scanned with the camera. */
class IxrerexPhysicalDocument(
    val type: IxrerexDocumentType,
    val variant: IxrerexDocumentVariant = IxrerexDocumentVariant.DEFAULT
) : IxrerexDocument()

/** A digital identity, confirmed through the identity service of the given type. */
class IxrerexDigitalDocument(val type: String) : IxrerexDocument()
