package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.commons.camera.ImageData
import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.model.StaticModel
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import java.io.Serializable

/**
 * A side of a physical ID document scanned with the camera (its picture's data with the camera's state), with the pictures the settings ask for besides the
 * plain one (with flash, or tilted).
 */
@PersistWith("PhysicalIdScanPartModel")
class PhysicalIdScanPartModel(
    credentialPart: IxrerexCredentialPart,
    mode: ScanMode,
    val requestedImages: List<RequestedImage> = emptyList()
) : ScanPartModel(credentialPart, mode, ImageData()), StaticModel {

    /** An extra picture: the name it is classified under, with flash or not, and the side the document is tilted to. */
    data class RequestedImage(val classifier: String, val flash: Boolean = false, val tilt: Tilt? = null) : Serializable
}
