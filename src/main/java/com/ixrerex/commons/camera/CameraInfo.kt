package com.ixrerex.commons.camera

/** What is known of the camera that took a picture. */
interface CameraInfo

/** Camera info that keeps the data of each camera and which one is active. */
interface CameraInfoState : CameraInfo {
    val activeCamera: Int

    fun getCameraData(camera: Int): ImageData
}

/** File data that a camera produced, so its camera info goes with the upload. */
interface CameraDataInterface : CameraInfo
