package com.ixrerex.core.models

import com.ixrerex.core.Controller
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import java.io.Serializable

/**
 * A credential as the session's settings define it: its id, its category, what the device must be able to do for it
 * and the parts that must be scanned; [activePart] is the part being scanned.
 */
open class CredentialDataModel(
    val id: String,
    val category: IxrerexCredentialCategory,
    val capabilities: List<String>,
    val requiredParts: List<IxrerexCredentialPart>
) : Serializable {

    @JvmField
    var activePart: IxrerexCredentialPart? = null

    /** True when the credential needs a document the settings do not define. */
    open fun isMissingDocument(controller: Controller): Boolean = false
}
