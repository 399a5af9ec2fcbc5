package com.ixrerex.core.models

import com.ixrerex.core.model.StaticModel
import ixrerex.core.VideoResolution

/** The upload settings of the session: the camera resolution asked for and the one the camera gave. */
class UploadSettingsModel : StaticModel {
    var requestedResolution: VideoResolution = VideoResolution.FHD
    var actualResolution: VideoResolution = VideoResolution.FHD
}
