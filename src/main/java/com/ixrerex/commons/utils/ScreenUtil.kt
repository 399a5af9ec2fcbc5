/*
 * Converts between dp, sp and pixels using the context's display metrics: dp to px rounds to the
 * nearest pixel, while px to dp truncates.
 */
package com.ixrerex.commons.utils

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

// convert dp to px
fun Int.dpToPx(c: Context): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), c.resources.displayMetrics).roundToInt()

// convert px to dp
fun pxToDp(px: Int, c: Context): Int = (px / (c.resources.displayMetrics.densityDpi / 160f)).toInt()

/**
 * The result follows the user's font scale as well as density and is left unrounded.
 */
fun spToPx(sp: Float, c: Context): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, c.resources.displayMetrics)
