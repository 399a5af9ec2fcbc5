package com.jallelor.sdk.capture

import com.jallelor.sdk.camera.outcome.SampleHistory
import com.jallelor.sdk.sensor.SensorSource
import com.jallelor.sdk.utils.BaseCoroutineScope
import com.jallelor.sdk.utils.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.math.max

/**
 * A sensor sampler. Readings are added to the 'current sample' on arrival...
 *
 *      * if the time between the last accepted reading and the new reading exceeds
 *      *  the master capture sample rate then the current sample is added to the queue
 *      *  and a new sample initialised and the reading is added to it
 *      * otherwise the reading is added to the current sample
 *      * if the queue is above the buffer limit then the first record in the queue is
 *      *  then removed.
 *
 *
 * Samples are returned via getSamples. Calling that method removes all of the buffered
 * samples up to and including the newest sample with timestamp older than 'prior' - that
 * is, the most recent prior to 'prior'.
 *
 */
class SensorSampler(
    private val sensor: SensorSource,
    private val readings: SharedFlow<SensorEvent2>,
    private val timer: MutableStateFlow<Long>,
    context: CoroutineDispatcher = Dispatchers.IO
) : BaseCoroutineScope(context), SampleHistory {

    private var job: Job? = null
    private var sampleIntervalMs : Long = 0
    private var lastSampleTime = 0L
    private var sessionStartTime = 0L
    private var sequenceNumber: Int = 0
    private var bufferLimit : Int? = null
    private var windowSize : Int = 5

    // This synchronizes operations to add readings to the current sample, add the current
    // sample to the buffer and to retrieve samples from the buffer.
    private val mutex = Mutex()

    // The latest reading of each sensor type in the current sample, and the number of
    // readings of each type that arrived for it.
    private var readingsByIndex =  mutableMapOf<Int,SensorEvent2>()
    private var indexMap =  mutableMapOf<Int,Int>()
    private val samples = mutableListOf<SensorSample>()


    /**
     * Adds a reading to the current sample, adding the sample to
     * the buffer as needed.
     */
    internal suspend fun addReading(reading: SensorEvent2) {
        // sampleIntervalMs will only be set if the caller wants samples. Otherwise don't
        // bother doing anything.
        if (0L == sampleIntervalMs) return

        mutex.withLock {
            // On the very first reading lastSampleTime is still 0, so no interval comparison is
            // made and no empty sample is emitted.
            if (0L != lastSampleTime) {
                //  1. Get time of the new reading
                val readingTimeStamp = reading.timestamp
                // 2. Is the time since the last accepted reading exceeds the sampleInterval
                if (readingTimeStamp - lastSampleTime > sampleIntervalMs) {
                    // 2.1 If so then complete the current sample and add it to the queue.
                    val sensorSample = SensorSample(
                        ++sequenceNumber,
                        lastSampleTime,
                        sessionStartTime,
                        readingsByIndex.toMap(),
                        indexMap.toMap()
                    )
                    // Debug log message
                    Logger.tag(this)
                    "SensorSampling: Sample = $sensorSample"
                    indexMap =  mutableMapOf()
                    samples.add(sensorSample)
                    // With bufferLimit still null the limit is 0, so each new sample is dropped
                    // straight after being added until recordSample has run.
                    if (samples.size > (bufferLimit ?: 0)) {
                        samples.removeAt(0)
                    }
                    readingsByIndex = mutableMapOf()
                    // Zero marks "no current sample", so the reading below opens a new sample and
                    // its timestamp becomes the sample's first time.
                    lastSampleTime = 0L
                }
            }

            if (0L == lastSampleTime) {
                lastSampleTime = reading.timestamp
            }
            // sessionStartTime is overwritten by every reading, so it ends up holding the newest
            // reading time in the sample, which is passed to SensorSample next to lastSampleTime.
            sessionStartTime = reading.timestamp
            val readingType = reading.type
            readingsByIndex[readingType] = reading
            indexMap[readingType] =  (indexMap[readingType] ?: 0) + 1
        }
    }

    /**
     * Called when we have a current sensor record and there may be sensor samples occurring at prior
     * times in the sample buffer. Returns any buffered samples upto and
     * including the latest one occurring prior to the given timestamp.
     */
    override suspend fun getSamples(prior: Long): List<SensorSample> {
        // Return the buffered samples up to the given time. Ensure the list is unchanged
        // whilst these samples are being retrieved.
        return mutex.withLock {
            var index = -1

            // Find the latest buffered sample with a last timestamp earlier than prior
            val iterator = samples.listIterator(samples.size)
            while (iterator.hasPrevious()) {
                val sample = iterator.previous()
                if (sample.lastTimeStampMs < prior) {
                    // After previous(), nextIndex() is the index of the sample just visited, so
                    // index points at the newest sample older than prior.
                    index = iterator.nextIndex()
                    break
                }
            }

            // No samples have times older than prior
            if (index == -1) {
                return emptyList()
            }

            // Keep up to windowSize samples before the found sample, plus the found sample
            // itself.
            val firstIndex = max(0, index - windowSize)
            // The sub-list is a view of samples, so it is copied before the removals below;
            // otherwise the returned list would reflect the shrunken buffer.
            val subSet = samples.subList(firstIndex, index + 1).toList()

            // Remove the found sample and all older ones
            repeat(index + 1) {
                // Removing the first element index + 1 times drops the found sample and every
                // older one, so the next call only sees samples newer than it. With windowSize 5
                // and index 8, samples 3..8 are returned and 0..8 removed.
                samples.removeAt(0)
            }
            subSet
        }
    }

    /**
     * Sets up the sensor sampler. sampleIntervalMs determines the maximum time period
     * separating consecutive samples in the buffer.
     */
    override fun recordSample(sampleIntervalMs: Long, windowSize: Int) {
        Logger.tag(this)
        this.sampleIntervalMs = sampleIntervalMs
        // The timer gets half the interval scaled by 1000; an interval of 40 gives 20000.
        timer.tryEmit(sampleIntervalMs * 500)
        this.windowSize = windowSize
        // With windowSize 5 the buffer holds at most 50 samples, and the oldest is removed when a
        // 51st is added.
        this.bufferLimit = windowSize * 10 //Retain at most 10 times the window size in the buffer
        job = launch {
            // Clearing under the lock keeps a concurrent addReading or getSamples from seeing a
            // half-reset buffer.
            mutex.withLock {
                readingsByIndex.clear()
                samples.clear()
            }
            readings.collect(SampleCollector(this@SensorSampler))
        }
    }

    /**
     * The sensor is stopped before the base scope stops.
     */
    override fun doStop() {
        Logger.tag(this)
        sensor.stop()
        super.doStop()
    }
}
