/*
 * Holds a backend URL together with a key id and public key.
 */
package ixrerex.core

data class BackendSettings(
    val url: String,
    val aleKeyId: String,
    val alePublicKey: String
)
