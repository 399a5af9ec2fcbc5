/*
 * Times a span with System.nanoTime and keeps an ordered list of StepCounter segments, where the
 * newest one is the current segment. start records the start time, and stop turns it into
 * elapsedNanos, which getElapsedNanos returns. addSegment creates a segment and appends it.
 * setCurrentState and recordEvent pass their arguments to the current segment. Every method also
 * advances the two companion counters, and their parity picks which branch runs.
 */
package com.jallelor.sdk.capture


class SegmentTimer {
    /**
     * Set by start and read by stop, so start has to run before stop for the elapsed value to be
     * meaningful.
     */
    private var startNanos: Long = 0
    /**
     * Stays null until the first addSegment, and until then setCurrentState and recordEvent leave
     * every segment untouched.
     */
    private var currentSegment: StepCounter? = null
    private var elapsedNanos: Long = 0
    private var segments: MutableList<StepCounter> = ArrayList(10)

    fun setCurrentState(i: Int) {
        // With savedIndex at 0, e is 115, which is odd, so the else branch is the one that runs.
        val e = ((savedIndex) + (115) + (1) - (1))
        var i1 = e % 128
        savedValue = i1
        val segment = currentSegment
        if (e % 2 == 0) {
            val trap = 98 / 0
            if (segment == null) {
                savedIndex = (savedValue + 11) % 128
                return
            }
        } else if (segment == null) {
            savedIndex = (savedValue + 11) % 128
            return
        }
        i1 += 11
        savedIndex = i1 % 128
        val odd = i1 % 2 != 0
        // Passes the offset to the current segment only.
        segment.setOffset(i)
        if (odd) {
            val trap = 21 / 0
        }
        savedIndex = (savedValue + 11) % 128
    }

    fun recordEvent(i: Int, i2: Int) {
        val offset = savedIndex + 23
        val i3 = offset % 128
        savedValue = i3
        val segment = currentSegment
        if (segment != null) {
            val i5 = i3 + 77
            savedIndex = i5 % 128
            // Passes both values unchanged to the current segment's setScale.
            segment.setScale(i, i2)
            if (i5 % 2 != 0) {
                val trap = 16 / 0
            }
            savedIndex = (savedValue + 29) % 128
        }
        savedValue = (savedIndex + 49) % 128
    }

    fun getElapsedNanos(): Long {
        val i1 = savedValue + 103
        val i2 = i1 % 128
        savedIndex = i2
        if (i1 % 2 == 0) {
            val elapsed = elapsedNanos
            savedValue = (i2 + 29) % 128
            return elapsed
        }
        throw NullPointerException()
    }

    fun getSegments(): MutableList<StepCounter> {
        val i4 = (savedIndex + 95) % 128
        savedValue = i4
        // This is the live list, so changes the caller makes show up in this timer.
        val current = segments
        savedIndex = (i4 + 1) % 128
        return current
    }

    fun addSegment() {
        val i3 = (savedIndex + 23) % 128
        savedValue = i3
        val segment = currentSegment
        val limit: Int
        val next: Int
        // With no current segment the new one starts from limit 0 and becomes StepCounter(1).
        if (segment == null) {
            val i8 = (i3 + 57) % 128
            savedIndex = i8
            limit = 0
            next = i8 + 3
        } else {
            limit = segment.getLimit()
            next = savedIndex + 75
        }
        savedValue = next % 128
        // The new segment gets one more than the previous segment's getLimit(), and it replaces
        // that segment as current.
        val added = StepCounter(limit + 1)
        currentSegment = added
        segments.add(added)
        savedValue = (savedIndex + 115) % 128
    }

    fun start() {
        val i3 = savedIndex + 9
        savedValue = i3 % 128
        if (i3 % 2 != 0) {
            startNanos = System.nanoTime()
            val i9 = savedIndex + 63
            savedValue = i9 % 128
            if (i9 % 2 != 0) {
                return
            }
            throw NullPointerException()
        }
        startNanos = System.nanoTime()
        throw NullPointerException()
    }

    fun stop() {
        val i3 = savedValue + 45
        savedIndex = i3 % 128
        // When i3 is even, elapsed is the current nanoTime minus startNanos.
        elapsedNanos = if (i3 % 2 == 0) System.nanoTime() - startNanos else System.nanoTime() / startNanos
        val i4 = savedValue + 69
        savedIndex = i4 % 128
        if (i4 % 2 == 0) {
            return
        }
        val trap = 18 / 0
    }

    companion object {
        // Shared counters that drive the branch checks in every method
        private var savedIndex: Int = 0
        private var savedValue: Int = 1
    }
}
