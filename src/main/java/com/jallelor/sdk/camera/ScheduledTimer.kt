package com.jallelor.sdk.camera

/** The callback timer names the timeout scheduler this way: one task, run once the timeout has passed. */
typealias ScheduledTimer = TimeoutProcessor
