package com.jallelor.sdk.crypto

/** The Android key store could not give or use the signing key. */
class KeyStoreException(cause: Throwable) : Exception(cause.message, cause)
