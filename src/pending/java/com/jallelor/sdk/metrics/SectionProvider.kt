package com.jallelor.sdk.metrics

import com.jallelor.sdk.stats.Stopwatch
import com.jallelor.sdk.stats.OverlayRenderer
import com.jallelor.sdk.components.StopwatchComponent

class SectionProvider : StopwatchComponent {
    private val firstSection = Stopwatch()
    private val secondSection = Stopwatch()
    private val thirdState = OverlayRenderer()

    /**
     * Backed by secondSection, not firstSection; swapping these fields changes which timing each
     * caller reads.
     */
    override val firstStopwatch: Stopwatch
        get() {
            return secondSection
        }

    /**
     * Backed by firstSection, the counterpart of firstStopwatch above.
     */
    override val secondStopwatch: Stopwatch
        get() {
            return firstSection
        }

    override val timedFlag: OverlayRenderer
        get() {
            return thirdState
        }
}
