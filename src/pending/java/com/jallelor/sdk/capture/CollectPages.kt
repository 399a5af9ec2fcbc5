/*
 * Routes every frame from the shared flow into a PagesCollector; collecting a shared flow never
 * returns normally.
 */
package com.jallelor.sdk.capture

import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun collectPages(
	pages: MutableSharedFlow<FaceFrame>,
	cache: FaceCaptureSession,
	force: Boolean
) {
	return pages.collect(PagesCollector(cache, force))
}
