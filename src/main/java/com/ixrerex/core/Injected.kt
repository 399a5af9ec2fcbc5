package com.ixrerex.core

/** Marks an interface whose implementation the SDK hands in at run time, so a host may replace it. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Injected
