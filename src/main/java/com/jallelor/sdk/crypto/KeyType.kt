package com.jallelor.sdk.crypto

/** Where the signing key lives: not at all, in software, or in secure hardware. */
enum class KeyType { UNSUPPORTED, SOFTWARE, HARDWARE }
