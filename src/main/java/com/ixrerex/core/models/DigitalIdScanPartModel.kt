package com.ixrerex.core.models

import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.data.digitaldocument.DigitalDocumentType
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import java.io.Serializable

/** The part of an ID credential verified by a digital identity service: the chosen service and its outcome. */
class DigitalIdScanPartModel(val selectionModel: SelectionModel) :
    ScanPartModel(IxrerexCredentialPart.DIGITAL, ScanMode.WEB) {

    /** The outcome the service reported, e.g. "SUCCESS". */
    var result: String? = null

    /** What the user chose on the document list. */
    class SelectionModel(val digitalDocumentType: DigitalDocumentType) : Serializable

    override fun isComplete(): Boolean = result.equals("SUCCESS", ignoreCase = true)
}
