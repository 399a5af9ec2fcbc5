package com.ixrerex.commons.utils

/** A measured value together with the offset it is measured from. */
interface ValueWithOffset<T> {
    val value: T
    val offset: T
}
