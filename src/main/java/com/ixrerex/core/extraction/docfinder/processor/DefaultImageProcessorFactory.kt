/*
 * Gives each document-finder image kind a new processor of its own, so no processor state is
 * shared between images; any other kind is logged with a warning and gets null.
 */
package com.ixrerex.core.extraction.docfinder.processor

import com.ixrerex.commons.log.Log
import com.ixrerex.core.extraction.docfinder.data.DocFinderImage

class DefaultImageProcessorFactory : ImageProcessorFactoryInterface {

    override fun createFor(image: DocFinderImage): ImageProcessorInterface? {
        return when (image) {
            is DocFinderImage.BaseImage -> BaseImageProcessor()

            is DocFinderImage.FlashImage -> FlashImageProcessor()

            else -> {
                Log.w("DefaultImageProcessorFactory", "Processor for ${image::class.java} not implemented")
                null
            }
        }
    }
}
