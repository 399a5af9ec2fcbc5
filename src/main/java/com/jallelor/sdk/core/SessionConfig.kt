package com.jallelor.sdk.core

import com.jallelor.sdk.capture.CameraConstants
import com.jallelor.sdk.session.CaptureMode

/**
 * What a session sends the server when it starts (the client-start packet): the client's token, its
 * signed form and key, the features and assurance types it asks for, and the camera setup.
 */
interface SessionConfig {
    fun getToken(): String

    /** The version of the signing keys, or of the SDK when nothing is signed. */
    fun getVersion(): Int

    fun getConfig(): CameraConstants

    /** One flag (1 or 0) for each feature that the session asks for. */
    fun getFeatureFlags(): IntArray

    fun getClientScopes(): Array<String>

    /** The public key of the device, Base64, or null when the device cannot sign. */
    fun getDeviceAssuranceInfo(): String?

    fun getSessionInfo(): SessionDetails

    fun getAssuranceTypes(): Array<CaptureMode>

    /** The token signed with the device key, Base64, or null when the device cannot sign. */
    fun getSignedToken(): String?
}
