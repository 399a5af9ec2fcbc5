/*
 * Sealed set of image variants sharing a classifier string, so a when over them is exhaustive;
 * only TiltedImage adds a flash flag and a Tilt.
 */
package com.ixrerex.core.extraction.docfinder.data

import com.ixrerex.core.models.Tilt

sealed interface DocFinderImage {
    val classifier: String

    data class BaseImage(
        override val classifier: String,
    ): DocFinderImage

    data class FlashImage(
        override val classifier: String,
    ): DocFinderImage

    data class TiltedImage(
        override val classifier: String,
        val flash: Boolean,
        val tilt: Tilt
    ): DocFinderImage
}
