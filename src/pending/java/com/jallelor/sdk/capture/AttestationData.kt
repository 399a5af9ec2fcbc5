/*
 * Supplies the session configuration built from a token, camera constants, session info, a feature
 * state provider and a key holder. The public key and a signature over the token's UTF-8 bytes are
 * taken once at construction and Base64-encoded on request. Feature flags and assurance modes
 * re-read the provider on every call. Key-based getters return null for UNSUPPORTED keys or when
 * encoding throws KeyStoreException.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.session.CaptureMode
import com.jallelor.sdk.codec2.PolicyUtils
import com.jallelor.sdk.core.SessionConfig
import com.jallelor.sdk.core.SessionDetails
import com.jallelor.sdk.crypto.KeyStoreException
import com.jallelor.sdk.crypto.KeyType
import com.jallelor.sdk.keys.KeyHolder
import com.jallelor.sdk.logging.IPLog
import com.jallelor.sdk.session2.SessionInfo
import com.jallelor.sdk.utils.Base64Util
import com.jallelor.sdk.utils.Logger
import provider.ValueSource
import kotlin.text.Charsets

class AttestationData(
    private val token: String, private val config: CameraConstants, private val options: SessionInfo, private val featuresProvider: ValueSource<SessionState>,
    private val signer: KeyHolder, private val sessionInfo: SessionDetails
) : SessionConfig {

    /**
     * Computed once here, so later getters return the same bytes without signing again.
     */
    private val publicKeyDer = signer.getPublicKey().der
    private val signedToken = signer.sign(token.toByteArray(Charsets.UTF_8))

    override fun getToken(): String {
        return token
    }

    override fun getVersion(): Int {
        return signer.getSigningKeys().version
    }

    override fun getConfig() = config

    override fun getFeatureFlags(): IntArray {
        // One entry per requested type id: 1 when requested, else 0
        val flags = IntArray(5)
        // Slots are fixed by position, not by the order of requested ids. For example, requested
        // types {4, 11} give [0, 0, 1, 0, 1].
        flags[0] = if (featuresProvider.getValue().getTypesRequested().contains(1)) 1 else 0
        flags[1] = if (featuresProvider.getValue().getTypesRequested().contains(10)) 1 else 0
        flags[2] = if (featuresProvider.getValue().getTypesRequested().contains(4)) 1 else 0
        flags[3] = if (featuresProvider.getValue().getTypesRequested().contains(9)) 1 else 0
        flags[4] = if (featuresProvider.getValue().getTypesRequested().contains(11)) 1 else 0
        return flags
    }

    override fun getClientScopes(): Array<String> {
        return PolicyUtils.scopesOf(options)
    }

    override fun getDeviceAssuranceInfo(): String? {
        if (signer.getSigningKeys() == KeyType.UNSUPPORTED) {
            return null
        }
        return try {
            Base64Util.convert(publicKeyDer)
        } catch (e: KeyStoreException) {
            e.printStackTrace()
            // Logging and returning null makes an encoding failure look the same to callers as
            // unsupported keys.
            IPLog.warn(
                Logger.tagOf(this),
                "Failed to add device assurance info:" + e.message
            )
            null
        }
    }

    override fun getSessionInfo(): SessionDetails {
        return sessionInfo
    }

    override fun getAssuranceTypes(): Array<CaptureMode> {
        // Liveness is added only when type 1 or type 10 is requested. For example, requested types
        // {4} yield only GENUINE_PRESENCE_ASSURANCE.
        if (!featuresProvider.getValue().getTypesRequested().contains(1) &&
            !featuresProvider.getValue().getTypesRequested().contains(10)
        ) {
            return arrayOf(CaptureMode.GENUINE_PRESENCE_ASSURANCE)
        }
        return arrayOf(CaptureMode.GENUINE_PRESENCE_ASSURANCE, CaptureMode.LIVENESS)
    }

    override fun getSignedToken(): String? {
        // Same null rules as getDeviceAssuranceInfo, applied to the signature made at
        // construction.
        if (signer.getSigningKeys() == KeyType.UNSUPPORTED) {
            return null
        }
        return try {
            Base64Util.convert(signedToken)
        } catch (e: KeyStoreException) {
            e.printStackTrace()
            IPLog.warn(
                Logger.tagOf(this),
                "Failed to add device assurance info:" + e.message
            )
            null
        }
    }
}
