/*
 * Checked exception that carries another exception as its cause.
 */
package com.jallelor.sdk.analysis;

public final class DetectionException extends Exception {

    public DetectionException(Exception e) {
        super(e);
    }
}
