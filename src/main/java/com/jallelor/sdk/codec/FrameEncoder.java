/*
 * Declares a codec that encodes bytes into a Carrier and extracts indexed blocks from a
 * PreviewSizer.
 */
package com.jallelor.sdk.codec;

import com.jallelor.sdk.payload.Carrier;
import com.jallelor.sdk.payload.PreviewSizer;
import org.jetbrains.annotations.NotNull;

public interface FrameEncoder {

    @NotNull
    byte[] extractBlock(@NotNull PreviewSizer payload, int blockIndex);

    @NotNull
    Carrier encode(@NotNull byte[] data);
}
