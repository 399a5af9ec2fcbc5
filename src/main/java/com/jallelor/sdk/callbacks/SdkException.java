package com.jallelor.sdk.callbacks;

public final class SdkException extends Exception {

    /**
     * Wraps the given exception as this exception's cause.
     */
    public SdkException(Exception exception) {
        super(exception);
    }
}
