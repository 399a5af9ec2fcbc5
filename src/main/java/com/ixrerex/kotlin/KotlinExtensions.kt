/*
 * Overloads for two, three or four nullable values call the block with them as non-null types only
 * when none is null; otherwise they return null without calling it.
 */
package com.ixrerex.kotlin

internal fun <T1 : Any, T2: Any, T3: Any, T4: Any, R: Any> safeLet(value: T1?, value2: T2?, value3: T3?, value4: T4?, block: (T1, T2, T3, T4) -> R?): R? {
    return if(value != null && value2 != null && value3 != null && value4 != null) {
        block(value, value2, value3, value4)
    }
    else {
        // Callers cannot tell this skipped call apart from a block that returned null.
        null
    }
}

internal fun <T1 : Any, T2: Any, T3: Any, R: Any> safeLet(value: T1?, value2: T2?, value3: T3?, block: (T1, T2, T3) -> R?): R? {
    return if(value != null && value2 != null && value3 != null) {
        block(value, value2, value3)
    }
    else {
        null
    }
}

internal fun <T1 : Any, T2: Any, R: Any> safeLet(value: T1?, value2: T2?, block: (T1, T2) -> R?): R? {
    return if(value != null && value2 != null) {
        block(value, value2)
    }
    else {
        null
    }
}
