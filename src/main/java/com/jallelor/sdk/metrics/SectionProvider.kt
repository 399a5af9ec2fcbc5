/*
 * Creates two Stopwatch objects and one OverlayRenderer per instance and returns the same ones
 * from each TimingComponent getter, imported here as StopwatchComponent. getFirstStopwatch hands
 * out secondSection, and getSecondStopwatch hands out firstSection.
 */
package com.jallelor.sdk.metrics

import com.jallelor.sdk.stats.Stopwatch
import com.jallelor.sdk.stats.OverlayRenderer
import com.jallelor.sdk.components.TimingComponent as StopwatchComponent

class SectionProvider : StopwatchComponent {
    private val firstSection = Stopwatch()
    private val secondSection = Stopwatch()
    private val thirdState = OverlayRenderer()

    override fun getFirstStopwatch(): Stopwatch
        {
            return secondSection
        }

    override fun getSecondStopwatch(): Stopwatch
        {
            return firstSection
        }

    override fun getTimedFlag(): OverlayRenderer
        {
            return thirdState
        }
}
