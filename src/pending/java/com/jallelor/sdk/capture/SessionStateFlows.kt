/*
 * Holds every observable channel of a capture session in one object and hands the same mutable
 * flows out through the FrameStreams accessors, so producers emit into, and consumers collect
 * from, identical instances. Values with a single current reading live in MutableStateFlow fields,
 * most starting at null, which keep only the latest value and skip equal updates. Discrete events
 * go through MutableSharedFlow fields, mostly without replay, whose small extra buffer drops the
 * oldest entry when full. Only the JalleLor state flow comes from outside, through the
 * constructor. Apart from clearAll, nothing here emits; every other write comes from whoever holds
 * a returned flow.
 */
package com.jallelor.sdk.capture

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.util.Size
import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.cameray.CameraApi
import com.jallelor.sdk.cameray.CameraParams
import com.jallelor.sdk.cameray.FrameSource
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.codec2.CodecSelector
import com.jallelor.sdk.camera.outcome.CameraOutcome
import com.jallelor.sdk.camera.outcome.CameraSettings2
import com.jallelor.sdk.camera.outcome.CountdownEvents
import com.jallelor.sdk.camera.outcome.CropRegion
import com.jallelor.sdk.camera.outcome.ErrorResult
import com.jallelor.sdk.camera.outcome.FaceTracker
import com.jallelor.sdk.camera.outcome.FrameEncoded
import com.jallelor.sdk.camera.outcome.FrameStreams
import com.jallelor.sdk.camera.outcome.Feedback
import com.jallelor.sdk.camera.outcome.LightingModel
import com.jallelor.sdk.camera.outcome.Message
import com.jallelor.sdk.camera.outcome.Outcome
import com.jallelor.sdk.camera.outcome.PipelineEvent
import com.jallelor.sdk.camera.outcome.Result2
import com.jallelor.sdk.camera.outcome.SealedResult
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.session.Session
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The caller keeps the stateFlow it passes in, and observeState returns that very instance, so a
 * value set through either side is seen by both.
 */
internal class SessionStateFlows(
    private val stateFlow: MutableStateFlow<JalleLorState>
) : FrameStreams {

    /**
     * DROP_OLDEST means emit never suspends and tryEmit always succeeds on every shared flow here.
     * When a collector falls behind by more than the buffer, the oldest pending value is discarded
     * instead of making the emitter wait.
     */
    private val overflow = BufferOverflow.DROP_OLDEST

    private val sessionInfoFlow: MutableStateFlow<Session?> = MutableStateFlow(null)
    private val cameraEventFlow: MutableStateFlow<CameraParams?> = MutableStateFlow(null)
    private val previewSizeFlow: MutableStateFlow<Size?> = MutableStateFlow(null)
    /**
     * Declared as a shared flow but built as a state flow. It therefore still holds one current
     * value starting at null, gives that value to each new collector and ignores an emit equal to
     * the current value.
     */
    private val integerEventFlow: MutableSharedFlow<Int?> = MutableStateFlow(null)
    private val tryIntEventFlow: MutableStateFlow<CodecSelector?> = MutableStateFlow(null)
    private val stringEventFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    private val cameraClassFlow: MutableStateFlow<CameraApi?> = MutableStateFlow(null)
    private val deviceOrientationFlow: MutableStateFlow<Orientation?> = MutableStateFlow(null)
    private val orientationFlow: MutableStateFlow<Orientation?> = MutableStateFlow(null)
    private val breakForEventFlow: MutableStateFlow<CountdownEvents.FrameData?> = MutableStateFlow(null)

    private val longIntEventFlow: MutableStateFlow<FaceTracker.Message?> = MutableStateFlow(null)
    private val frameSizeFlow: MutableStateFlow<Size?> = MutableStateFlow(null)
    private val ifSecondEventFlow: MutableStateFlow<CropRegion?> = MutableStateFlow(null)
    private val messageFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    private val frameFlow: MutableStateFlow<Bitmap?> = MutableStateFlow(null)
    private val countFlow: MutableStateFlow<Int?> = MutableStateFlow(null)
    /**
     * Unlike most state flows here, this one and the next two start with a non-null value, so a
     * collector that subscribes before any update receives that initial value rather than null.
     */
    private val labelFlow: MutableStateFlow<String?> = MutableStateFlow("")
    private val timeoutFlow: MutableStateFlow<Long?> = MutableStateFlow(10000L)
    /**
     * Starts as a SessionState over an empty set, never as null, although the type allows null.
     */
    private val superStateFlow: MutableStateFlow<SessionState?> = MutableStateFlow(SessionState(emptySet()))
    private val lastBitmapFlow: MutableStateFlow<Bitmap?> = MutableStateFlow(null) //observeFrame

    /**
     * With replay 0, a value emitted while no collector is active is not stored, so a later
     * subscriber never sees it. The single extra slot lets one value wait for a slow collector
     * until the next emit replaces it.
     */
    private val surfaceTextureFlow: MutableSharedFlow<SurfaceTexture?> = MutableSharedFlow(0, 1, overflow) //observeSurface
    private val labelEventFlow: MutableSharedFlow<String?> = MutableSharedFlow(0, 1, overflow) //observeMessage
    private val faceFeatureFlow: MutableSharedFlow<FaceFeature?> = MutableSharedFlow(0, 1, overflow) //observeFeatures

    /**
     * Ten slots let a lagging collector receive up to ten sensor events in order; an eleventh
     * pending event evicts the oldest one.
     */
    private val shortEventFlow: MutableSharedFlow<SensorEvent2> = MutableSharedFlow(0, 10, overflow) //observeSensorEvent

    /**
     * Up to 36 pending pipeline events are kept for a slow collector. For example, if 40 are
     * emitted while a collector is still busy, 36 stay queued and the 4 oldest are dropped.
     */
    private val charEventFlow: MutableSharedFlow<PipelineEvent?> = MutableSharedFlow(0, 36, overflow) //observeChange

    /**
     * Error outcomes get a three-slot buffer, so a burst of more than three unconsumed errors
     * keeps only the latest three.
     */
    private val tryEventFlow: MutableSharedFlow<Outcome?> = MutableSharedFlow(0, 3, overflow) //observeError

    private val elseEventFlow: MutableSharedFlow<FrameEncoded> = MutableSharedFlow(0, 36, overflow) //observeResult
    private val returnEventFlow: MutableSharedFlow<Message?> = MutableSharedFlow(0, 36, overflow) //observeProgress
    private val staticEventFlow: MutableSharedFlow<SealedResult?> = MutableSharedFlow(0, 3, overflow) //observeStep
    private val intEventFlow: MutableSharedFlow<LightingModel?> = MutableSharedFlow(0, 3, overflow) // observeTarget
    private val forEventFlow: MutableSharedFlow<CameraOutcome?> = MutableSharedFlow(0, 3, overflow) //observeOverlay
    private val gotoEventFlow: MutableSharedFlow<FrameSource?> = MutableSharedFlow(0, 3, overflow) //observeCamera
    private val catchEventFlow: MutableSharedFlow<CameraSettings2?> = MutableSharedFlow(0, 3, overflow) //observeSettings
    private val doubleEventFlow: MutableSharedFlow<ErrorResult?> = MutableSharedFlow(0, 3, overflow) //observeScore
    private val ifEventFlow: MutableSharedFlow<CountdownEvents.CountdownEvent?> = MutableSharedFlow(0, 3, overflow) //observeZone
    private val breakDoEventFlow: MutableSharedFlow<CountdownEvents.ScreenState?> = MutableSharedFlow(0, 3, overflow) //observeGuide
    private val breakIntEventFlow: MutableSharedFlow<CountdownEvents.BrightnessEvent?> = MutableSharedFlow(0, 10, overflow) //observeLiveness
    private val longNewEventFlow: MutableSharedFlow<FaceTracker.FrameResult?> = MutableSharedFlow(0, 3, overflow) //observeChallenge
    private val longIfEventFlow: MutableSharedFlow<FaceTracker.OffsetSample?> = MutableSharedFlow(0, 3, overflow) //observeSample
    private val doEventFlow: MutableSharedFlow<FaceFrame?> = MutableSharedFlow(0, 12, overflow) //observeLog
    /**
     * This is the only shared flow with replay. It keeps the last three alerts for subscribers
     * that arrive late, and with three extra slots up to six can be pending for a slow collector
     * before the oldest is dropped.
     */
    private val throwsEventFlow: MutableSharedFlow<Feedback?> = MutableSharedFlow(3, 3, overflow) //observeAlert
    private val switchEventFlow: MutableSharedFlow<Result2?> = MutableSharedFlow(0, 3, overflow) //observeWarning



    /**
     * Each accessor returns the mutable field itself, not a read-only view, so any caller can emit
     * into a stream as well as collect from it.
     */
    override fun observeName(): MutableStateFlow<String?> = messageFlow

    override fun observeBitmap(): MutableStateFlow<Bitmap?> = frameFlow

    override fun observeStatus(): MutableStateFlow<String?> = labelFlow

    override fun observeEvents(): MutableStateFlow<SessionState?> = superStateFlow

    override fun observeTimestamp(): MutableStateFlow<Long?> = timeoutFlow

    override fun observeCount(): MutableStateFlow<Int?> = countFlow

    override fun observeFeatures(): MutableSharedFlow<FaceFeature?> {
        return this.faceFeatureFlow
    }

    override fun observeSurface(): MutableSharedFlow<SurfaceTexture?> {
        return this.surfaceTextureFlow
    }

    /**
     * The return type is inferred from the field as MutableStateFlow<Bitmap?>, so it holds the
     * last bitmap set and gives it to each new collector.
     */
    override fun observeFrame() = lastBitmapFlow

    /**
     * Only the surface stream is touched; every state flow keeps its current value, and
     * shared-flow buffers are left as they are. Because that flow has no replay, the null reaches
     * only collectors active at the time of the call.
     */
    override fun clearAll() {
        // tryEmit cannot fail here because the flow drops its oldest value instead of suspending,
        // so the call never needs a coroutine.
        observeSurface().tryEmit(null)
    }

    override fun observeMessage(): MutableSharedFlow<String?> {
        return this.labelEventFlow
    }

    override fun observeSensorEvent(): MutableSharedFlow<SensorEvent2> {
        return this.shortEventFlow
    }

    override fun observeWarning(): MutableSharedFlow<Result2?> {
        return this.switchEventFlow
    }

    override fun observeAlert(): MutableSharedFlow<Feedback?> {
        return this.throwsEventFlow
    }

    override fun observeLog(): MutableSharedFlow<FaceFrame?> {
        return this.doEventFlow
    }

    /**
     * observeSize returns previewSizeFlow, while observePreviewSize returns frameSizeFlow. They
     * are separate flows, so a size written through one accessor is not seen through the other.
     */
    override fun observeSize(): MutableStateFlow<Size?> = previewSizeFlow

    override fun observeState(): MutableStateFlow<JalleLorState> = stateFlow

    override fun observeFaceCheck(): MutableStateFlow<Session?> = sessionInfoFlow

    override fun observePreview(): MutableStateFlow<CameraParams?> = cameraEventFlow

    override fun observeIndex(): MutableSharedFlow<Int?> = integerEventFlow

    override fun observeAttempt(): MutableStateFlow<CodecSelector?> = tryIntEventFlow

    override fun observeSensor(): MutableStateFlow<CameraApi?> = cameraClassFlow

    /**
     * Orientation and rotation are two independent flows of the same type: observeOrientation
     * reads orientationFlow and observeRotation reads deviceOrientationFlow, so writers must pick
     * the matching one.
     */
    override fun observeOrientation(): MutableStateFlow<Orientation?> = orientationFlow

    override fun observeRotation(): MutableStateFlow<Orientation?> = deviceOrientationFlow

    override fun observeToken(): MutableStateFlow<String?> = stringEventFlow

    override fun observeMode(): MutableStateFlow<CropRegion?> = ifSecondEventFlow

    override fun observePreviewSize(): MutableStateFlow<Size?> = frameSizeFlow

    override fun observeHighlight(): MutableStateFlow<CountdownEvents.FrameData?> = breakForEventFlow

    override fun observeMetric(): MutableStateFlow<FaceTracker.Message?> = longIntEventFlow

    override fun observeError(): MutableSharedFlow<Outcome?> {
        return this.tryEventFlow
    }

    override fun observeProgress(): MutableSharedFlow<Message?> {
        return this.returnEventFlow
    }

    override fun observeChange(): MutableSharedFlow<PipelineEvent?> {
        return this.charEventFlow
    }

    /**
     * The element type is non-null, so, unlike most streams here, null cannot be emitted into it.
     */
    override fun observeResult(): MutableSharedFlow<FrameEncoded> {
        return this.elseEventFlow
    }

    override fun observeStep(): MutableSharedFlow<SealedResult?> {
        return this.staticEventFlow
    }

    override fun observeTarget(): MutableSharedFlow<LightingModel?> {
        return this.intEventFlow
    }

    override fun observeOverlay(): MutableSharedFlow<CameraOutcome?> {
        return this.forEventFlow
    }

    override fun observeCamera(): MutableSharedFlow<FrameSource?> {
        return this.gotoEventFlow
    }

    override fun observeSettings(): MutableSharedFlow<CameraSettings2?> {
        return this.catchEventFlow
    }

    override fun observeScore(): MutableSharedFlow<ErrorResult?> {
        return this.doubleEventFlow
    }

    override fun observeZone(): MutableSharedFlow<CountdownEvents.CountdownEvent?> {
        return this.ifEventFlow
    }

    override fun observeSample(): MutableSharedFlow<FaceTracker.OffsetSample?> {
        return this.longIfEventFlow
    }

    override fun observeGuide(): MutableSharedFlow<CountdownEvents.ScreenState?> {
        return this.breakDoEventFlow
    }

    override fun observeChallenge(): MutableSharedFlow<FaceTracker.FrameResult?> {
        return this.longNewEventFlow
    }

    /**
     * Brightness events get ten extra slots rather than three, so a slow collector can fall ten
     * events behind before the oldest is dropped.
     */
    override fun observeLiveness(): MutableSharedFlow<CountdownEvents.BrightnessEvent?> {
        return this.breakIntEventFlow
    }
}
