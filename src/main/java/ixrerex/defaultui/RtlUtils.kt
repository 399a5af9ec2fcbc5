/*
 * Reports whether the RecyclerView's resource configuration uses a right-to-left layout direction.
 */
package ixrerex.defaultui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal object RtlUtils {
    fun isRtl(view: RecyclerView): Boolean =
        view.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
