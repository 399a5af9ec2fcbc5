package com.jallelor.sdk.cameray

import androidx.exifinterface.media.ExifInterface

/**
 * The EXIF data of a picture the camera took: the controller reads it from the JPEG and hands it on
 * in onPictureReady, and the session passes it to the analysis as a SetExifData setting.
 */
class CameraSession(val exifData: ExifInterface)
