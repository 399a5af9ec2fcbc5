package com.jallelor.sdk.core

/** The core a session is attached to; sessions only carry it along and report it. */
interface CoreScope
