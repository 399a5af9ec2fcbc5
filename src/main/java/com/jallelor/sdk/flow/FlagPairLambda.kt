/*
 * Returns true only when the first flag holds and the second doesn't.
 */
package com.jallelor.sdk.flow

internal val combineFlags: suspend (Boolean, Boolean) -> Boolean = { firstFlag, secondFlag -> firstFlag && !secondFlag }
