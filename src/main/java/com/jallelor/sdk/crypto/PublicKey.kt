package com.jallelor.sdk.crypto

/** The public half of the signing key, as DER bytes and as PEM text. */
interface PublicKey {
    val der: ByteArray
    val pem: String
}
