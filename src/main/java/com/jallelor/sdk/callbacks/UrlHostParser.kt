@file:JvmName("UrlHostParser")

package com.jallelor.sdk.callbacks

/**
 * Strips https and wss prefixes anywhere in the string, then keeps text before the first slash; a
 * port stays attached.
 */
internal fun extractHost(url: String): String {
    return url.replace("https://", "").replace("wss://", "").split("/")
        .toTypedArray()[0]
}
