package com.jallelor.sdk.camera.outcome;

import com.jallelor.sdk.utils.StoppableCoroutineScope;

/**
 * Marker type with no members of its own.
 */
public interface SessionScope extends StoppableCoroutineScope {
}
