package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.model.StaticModel

/** The pictures the session's settings ask for besides the plain one of each ID side (with flash, tilted). */
@PersistWith("SupplementalImagesModel")
class SupplementalImagesModel(var images: List<PhysicalIdScanPartModel.RequestedImage> = emptyList()) : StaticModel
