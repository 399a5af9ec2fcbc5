package com.jallelor.sdk.utils

/** The tag a step of the capture is traced under: the caller's class name, as [Logger.tag]. */
fun Any.track(): String = Logger.tag(this)
