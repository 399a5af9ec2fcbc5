/*
 * Exposes the camera state: a holder for the active CameraApi, a holder for a list of Size values,
 * and a mutable Frame2 flow.
 */
package com.jallelor.sdk.components;

import android.util.Size;

import com.jallelor.sdk.cameray.CameraApi;
import com.jallelor.sdk.stats.ValueHolder;
import com.jallelor.sdk.utils.Frame2;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CameraComponent {
    @NotNull
    ValueHolder<CameraApi> getCameraSource();

    @NotNull
    ValueHolder<List<Size>> getSizeListSource();

    @NotNull
    MutableStateFlow<Frame2> getCameraFrameStream();
}
