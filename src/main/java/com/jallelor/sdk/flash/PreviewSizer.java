/*
 * Plays the padded frame list on its own high-priority thread: for each frame it checks the
 * process-wide flash-rate limit, tells the listener the frame and its delay, sleeps for that
 * delay, and reports displays for frames past the camera frames. setFrameDelay stores the delay in
 * an AtomicInteger that the loop rereads before each frame. abort sets a flag checked before each
 * frame, and a rate violation throws, which ends the loop silently.
 */
package com.jallelor.sdk.flash;

import com.jallelor.sdk.logging.IPLog;
import com.jallelor.sdk.utils.ThreadPools;
import com.jallelor.sdk.utils.Base64Util;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands the flash frames to a listener one after another, pausing between them and refusing to flash
 * faster than the maximum allowed rate.
 */
public final class PreviewSizer {

    public interface FlashListener {

        void onFrameScheduled(int frameIndex, EmojiCode frame, int frameDelayMillis);

        void onFrameDisplayed();
    }

    /**
     * Delay between flash frames, in milliseconds.
     */
    private final AtomicInteger currentDelay = new AtomicInteger(0);
    private final List<EmojiCode> frames;
    private final FlashListener listener;
    private final ScanConfig config;

    private static final String TAG = "\ud83d\udd26 new";
    private static long lastFlashTime = -1L;
    private boolean stopped = false;

    public PreviewSizer(FlowOwner flowOwner, ScanConfig config, FlashListener listener) {
        this.config = config;
        // The frame list is fixed here. getFrameCount, getFrameStep and the loop all read this
        // list.
        frames = flowOwner.pad(config.previewFrameCount, config.analysisFrameCount);
        this.listener = listener;
    }

    public void abort() {
        stopped = true;
    }

    /**
     * Sets the duration of each flash frame from the slower of the camera and display rates.
     */
    public void setFrameDelay(float cameraFps, float displayFps) {
        double safeFreq = Math.min(cameraFps, displayFps);
        double safeFreqFraction = 1.0D / safeFreq;
        final float frameRateSpan = config.frameRateSpan;
        final int lowFrameDelay = config.lowFrameDelay;
        final int upperFrameDelay = config.upperFrameDelay;
        // The slower of the two rates sets the period; with camera 30 and display 60 fps the
        // period is 1/30 s, multiplied by frameRateSpan and passed to Base64Util.scale with the
        // configured low and upper delays.
        int frameDelay = (int) Base64Util.scale(safeFreqFraction * frameRateSpan, lowFrameDelay, upperFrameDelay);
        currentDelay.set(frameDelay);
    }

    /**
     * Start fresh flash sequence.
     *
     * @param cameraFps  The average FPS of the camera.
     * @param displayFps The refresh rate of the display.
     */
    public void startFlashing(float cameraFps, float displayFps) {
        setFrameDelay(cameraFps, displayFps);
        // startFlashing returns at once, and the listener is called on the new thread.
        ThreadPools.create("FlashingLoop", ThreadPools.ThreadPriority.HIGH, () -> flashFrames()).start();
    }

    public int getFrameStep() {
        // This equals the total number of onFrameDisplayed calls. With 10 frames, cameraFrameCount
        // 2 and framesPerFace 3, it is 3 × 8 = 24.
        return config.framesPerFace * (getFrameCount() - config.cameraFrameCount);
    }

    public int getFrameCount() {
        return frames.size();
    }

    // --------------------
    // -- Private methods --
    // --------------------

    private void flashFrames() {
        int frameNumber = 0;
        try {
            // abort takes effect only between frames, after the current sleep ends.
            for (; frameNumber < getFrameCount() && !stopped; ) {

                EmojiCode frame = frames.get(frameNumber);
                // The check runs before the listener is told, so a frame that breaks the rate
                // limit is never scheduled.
                checkFlashRate();

                int frameDelay = currentDelay.get();
                listener.onFrameScheduled(frameNumber, frame, frameDelay);
                //noinspection BusyWait
                Thread.sleep(frameDelay);

                // Frames below cameraFrameCount are scheduled but never reported as displayed.
                if (frameNumber >= config.cameraFrameCount) {
                    for (int i = 0; i < config.framesPerFace; i++) {
                        listener.onFrameDisplayed();
                    }
                }
                frameNumber++;
            }
        } catch (InterruptedException | IllegalStateException ignored) {
        }
    }

    private static void checkFlashRate() {
        long now = System.nanoTime();
        // lastFlashTime is static, so the gap is measured across every instance in the process.
        long delta = (now - lastFlashTime) / 1_000_000L;
        // A 100 ms frame delay gives about 100 ms here on the next frame, so it throws.
        if (delta < 175L) {
            String error =
                "Maximum flash rate (" + 175 + " ms) exceeded, flashing aborted (" + delta + " ms)";
            IPLog.w(TAG, "Epilepsy warning! " + error);
            throw new IllegalStateException(error);
        }
        // The time is recorded only when the check passes.
        lastFlashTime = now;
    }
}
