/*
 * Declares a byte-array sink and a nested listener that receives lifecycle, warning, data and
 * result callbacks.
 */
package com.jallelor.sdk.api;

import org.jetbrains.annotations.NotNull;

public interface ByteSink {

    void write(@NotNull byte[] data);

    interface ByteSinkListener {

        void onOpen();

        void onClose();

        void onWarning(@NotNull String message);

        void onData(@NotNull byte[] data);

        /**
         * Results arrive as a string, unlike data.
         */
        void onResult(@NotNull String resultSerializeable);
    }
}
