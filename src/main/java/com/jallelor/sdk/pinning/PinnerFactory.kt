package com.jallelor.sdk.pinning

import okhttp3.CertificatePinner

/**
 * Certificate pinners are used to announce which CAs are allowed for a given host. This reduces the possibility of a
 * man in the middle attack.
 */
object PinnerFactory {

    /**
     * A certificate pin consists of a domain to pin, and a set of SHA-256 hashes of the CAs for the
     * domain
     * @param hostname the domain for which to announce CAs
     * @param certs a set of certificates. The version used is the SHA-256 digest of the SubjectPublicKeyInfo
     * (SPKI)
     * @see java.security.PublicKey.getEncoded
     */
    data class CertificatePin(
            val hostname: String,
            val certs: Set<String>
    )

    /**
     * Creates a certificate pinner for the supplied pin
     * @param certificatePin a certificate pin
     */
    @JvmStatic
    fun createPinner(certificatePin: CertificatePin): CertificatePinner {
        val builder = CertificatePinner.Builder()
        /**
         * An empty set adds no pins, so the built pinner leaves this host unpinned.
         */
        for (cert in certificatePin.certs) {
            // Each hash gets the "sha256/" prefix that OkHttp's pinner expects, so the set must
            // hold bare base64 SPKI digests. Every entry pins the same hostname, so any one
            // matching certificate in the chain is accepted.
            builder.add(certificatePin.hostname, "sha256/$cert")
        }
        return builder.build()
    }
}
