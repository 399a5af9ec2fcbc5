package com.ixrerex.core.extraction.docfinder.extraction

/** The document finder's own update codes, next to those of ExtractionUpdateState: the corners it found, as points. */
object DocFinderUpdateState {
    const val invalidCorners = 200
    const val validCorners = 201
}
