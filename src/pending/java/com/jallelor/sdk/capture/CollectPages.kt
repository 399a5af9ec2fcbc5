package com.jallelor.sdk.capture

import ir.l0_2

internal suspend fun collectPages(
	pages: l0_2<FaceFrame>,
	cache: FaceCaptureSession,
	force: Boolean
) {
	// One collector handles every emitted frame, so all of them update the same cache.
	return pages.collect(PagesCollector(cache, force))
}
