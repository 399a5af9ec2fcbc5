/*
 * Marker interface that adds nothing beyond StoppableCoroutineScope; implementers only inherit it.
 */
package com.jallelor.sdk.camera.outcome;

import com.jallelor.sdk.utils.StoppableCoroutineScope;

public interface AnalysisResult extends StoppableCoroutineScope {
}
