/*
 * Coroutine-scoped type with one operation, reset, which takes no arguments and returns nothing.
 */
package com.jallelor.sdk.camera.outcome;

import com.jallelor.sdk.utils.StoppableCoroutineScope;

public interface Resettable extends StoppableCoroutineScope {
    void reset();
}
