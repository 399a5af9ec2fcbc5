/*
 * Reads a boolean attribute at an index, defaulting to true when it is absent.
 */
package ixrerex.jallelor

import android.content.res.TypedArray

object BooleanAttributeReader : Function2<TypedArray, Int, Boolean> {
    override fun invoke(typedArray: TypedArray, index: Int): Boolean {
        return typedArray.getBoolean(index, true)
    }
}
