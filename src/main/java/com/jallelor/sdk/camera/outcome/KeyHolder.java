/*
 * Joins Signer's public key and signing operation with a non-null KeyType getter, all within a
 * StoppableCoroutineScope.
 */
package com.jallelor.sdk.camera.outcome;

import com.jallelor.sdk.crypto.KeyType;
import com.jallelor.sdk.utils.StoppableCoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface KeyHolder extends Signer, StoppableCoroutineScope {

    @NotNull
    KeyType getSigningKeys();

}
