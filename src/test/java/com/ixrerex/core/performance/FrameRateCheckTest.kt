package com.ixrerex.core.performance

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FrameRateCheckTest {

    @Test
    fun failsOnlyAfterRepeatedLowFrameRatesAndAGoodOneTakesAViolationBack() {
        val check = FrameRateCheck(15, 3)
        assertTrue(check.checkFrameRate(10))
        assertTrue(check.checkFrameRate(10))
        // A good reading takes one violation back, so two more low ones are tolerated before the third fails.
        assertTrue(check.checkFrameRate(20))
        assertTrue(check.checkFrameRate(10))
        assertFalse(check.checkFrameRate(10))
    }
}
