/*
 * Mutable persisted model for a liveness check, holding the captured frames, whether the check
 * passed, and the scan mode. Every field is nullable and public, with plain getters and setters,
 * and the PersistWith annotation gives it the name LivenessDataModel.
 */
package com.ixrerex.core.extraction.liveness.extraction;

import com.ixrerex.commons.PersistWith;
import com.ixrerex.commons.camera.ImageData;
import com.ixrerex.core.data.ScanMode;
import com.ixrerex.core.model.StaticModel;

import org.jetbrains.annotations.Nullable;

@PersistWith("LivenessDataModel")
public final class LivenessDataModel implements StaticModel {

    @Nullable
    public ImageData[] frames;

    /**
     * A Boolean object rather than a primitive, so besides true and false it can also hold null,
     * which isPassed returns unchanged.
     */
    @Nullable
    public Boolean passed;

    @Nullable
    public ScanMode type;

    @Nullable
    public final ImageData[] getFrames() {
        return this.frames;
    }

    @Nullable
    public final ScanMode getType() {
        return this.type;
    }

    @Nullable
    public final Boolean isPassed() {
        return this.passed;
    }

    public final void setFrames(@Nullable ImageData[] imageDataArr) {
        this.frames = imageDataArr;
    }

    public final void setPassed(@Nullable Boolean bool) {
        this.passed = bool;
    }

    public final void setType(@Nullable ScanMode scanMode) {
        this.type = scanMode;
    }
}
