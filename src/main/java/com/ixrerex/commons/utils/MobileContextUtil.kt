package com.ixrerex.commons.utils

import android.util.TypedValue
import com.ixrerex.core.MobileContext

/** dp to px for the overlays' paints, unrounded. */
fun Int.dpToPx(context: MobileContext): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)
