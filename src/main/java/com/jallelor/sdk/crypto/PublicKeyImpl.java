/*
 * Wraps a java.security.PublicKey and exposes it as raw encoded bytes or as PEM text, whose body
 * is the Base64 of those same bytes between the PUBLIC KEY markers.
 */
package com.jallelor.sdk.crypto;

import androidx.annotation.Keep;

import com.jallelor.sdk.utils.Base64Util;

@Keep
public class PublicKeyImpl implements PublicKey {
    private final java.security.PublicKey publicKey;

    public PublicKeyImpl(java.security.PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    @Override
    public byte[] getDer() {
        return this.publicKey.getEncoded();
    }

    @Override
    public String getPem() {
        return "-----BEGIN PUBLIC KEY-----\n" + Base64Util.encode(this.getDer()) + "\n" + "-----END PUBLIC KEY-----";
    }
}
