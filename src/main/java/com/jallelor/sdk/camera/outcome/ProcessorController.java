/*
 * Coroutine-scoped controller whose one operation, begin, takes no arguments and returns nothing.
 */
package com.jallelor.sdk.camera.outcome;

import com.jallelor.sdk.utils.StoppableCoroutineScope;

public interface ProcessorController extends StoppableCoroutineScope {
    void begin();
}
