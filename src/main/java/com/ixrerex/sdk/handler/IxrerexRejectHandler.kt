package com.ixrerex.sdk.handler

import com.ixrerex.sdk.enums.IxrerexCredentialPart
import com.ixrerex.sdk.views.IxrerexRejectView

/**
 * Given by the scanner when a scan is rejected: the parts whose images were rejected, each drawn into a view.
 */
interface IxrerexRejectHandler {
    val parts: List<IxrerexCredentialPart>

    fun renderPart(part: IxrerexCredentialPart, view: IxrerexRejectView)
}
