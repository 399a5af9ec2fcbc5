/*
 * Result holding a bitmap for one side, with classifier defaulting to side as in the base.
 */
package com.ixrerex.core.extraction.result

import android.graphics.Bitmap

data class ImageExtractionResult(
    override val side: String,
    val bitmap: Bitmap,
    override val classifier: String = side
) : ExtractionResult(side, classifier)
