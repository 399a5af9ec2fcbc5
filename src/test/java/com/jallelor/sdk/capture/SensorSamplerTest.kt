/*
 * Drives SensorSampler with a stub sensor source, a shared flow nothing emits on, a timer state
 * flow and the unconfined dispatcher, so its coroutines run on the test thread. Readings go in
 * through addReading, recordSample starts sampling, getSamples takes finished samples out, and
 * stop must reach the source.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.sensor.SensorSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SensorSamplerTest {
    private var stopped = false
    /**
     * The sampler writes to this flow; after recordSample(5, 1) it holds 2500.
     */
    private val timer = MutableStateFlow(0L)
    private val sampler = SensorSampler(
        object : SensorSource {
            override fun stop() {
                stopped = true
            }
        },
        MutableSharedFlow(), timer, Dispatchers.Unconfined
    )

    private suspend fun readingAfterInterval(type: Int) {
        sampler.addReading(SensorEvent2(type, "sensor$type", floatArrayOf(1f)))
        // This is a blocking 25 ms pause, so the next reading arrives after the sample interval
        // has passed.
        Thread.sleep(25)
    }

    @Test
    fun handsOutTheWindowOfSamplesBeforeATimeOnce() = runBlocking {
        sampler.recordSample(5, 1)
        assertEquals(2500L, timer.value)
        // Each reading that comes more than the interval after the open sample closes it: four samples.
        repeat(4) { readingAfterInterval(1) }
        readingAfterInterval(4)

        // No sample ends before time 0. Long.MAX_VALUE takes every kept sample, and the second
        // such call finds none, so each sample is handed out only once.
        assertTrue(sampler.getSamples(0L).isEmpty())
        val samples = sampler.getSamples(Long.MAX_VALUE)
        assertEquals(listOf(3, 4), samples.map { it.sequence })
        assertEquals(1, samples.last().readingCounts[1])
        assertTrue(sampler.getSamples(Long.MAX_VALUE).isEmpty())

        sampler.stop()
        assertTrue(stopped)
    }

    @Test
    fun keepsNoReadingsBeforeSamplingIsAskedFor() = runBlocking {
        // Readings added before recordSample are not kept, so no sample comes of them.
        repeat(3) { readingAfterInterval(1) }
        sampler.recordSample(5, 1)
        assertTrue(sampler.getSamples(Long.MAX_VALUE).isEmpty())
        sampler.stop()
    }
}
