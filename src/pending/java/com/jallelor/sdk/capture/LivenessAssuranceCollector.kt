package com.jallelor.sdk.capture

/**
 * The orientation watch of the liveness assurance names its error reporter this way: it reports
 * every orientation that reaches it (OrientationFlow passes only non-portrait ones).
 */
internal typealias LivenessAssuranceCollector = PortraitOnlyCollector
