/*
 * Reads a color attribute at an index, defaulting to white when it is absent.
 */
package ixrerex.jallelor

import android.content.res.TypedArray
import android.graphics.Color

object ColorAttributeReader : Function2<TypedArray, Int, Int> {
    override fun invoke(typedArray: TypedArray, index: Int): Int {
        return typedArray.getColor(index, Color.WHITE)
    }
}
