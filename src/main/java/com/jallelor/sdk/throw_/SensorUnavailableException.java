package com.jallelor.sdk.throw_;

// Exception thrown when sensor access is unavailable
public final class SensorUnavailableException extends Throwable {
}
