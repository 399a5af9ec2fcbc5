/*
 * Pairs a non-null public key with a sign operation that maps a byte array to a non-null byte
 * array.
 */
package com.jallelor.sdk.camera.outcome;

import com.jallelor.sdk.crypto.PublicKey;

import org.jetbrains.annotations.NotNull;

public interface Signer {
    @NotNull
    PublicKey getPublicKey();

    @NotNull
    byte[] sign(@NotNull byte[] data);
}
