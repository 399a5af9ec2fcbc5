/*
 * Groups the non-null objects a component draws on: a Controller2, FrameStreams, the Android
 * Context, the current SessionInfo and a SampleHistory, each through one getter.
 */
package com.jallelor.sdk.core;

import android.content.Context;

import com.jallelor.sdk.camera.outcome.FrameStreams;
import com.jallelor.sdk.camera.outcome.SampleHistory;
import com.jallelor.sdk.controller.Controller2;
import com.jallelor.sdk.session2.SessionInfo;

import org.jetbrains.annotations.NotNull;

public interface SdkComponents {
    @NotNull Controller2 getLogger();
    @NotNull FrameStreams getSettings();
    @NotNull Context getContext();
    @NotNull SessionInfo getSession();
    @NotNull SampleHistory getNetwork();
}
