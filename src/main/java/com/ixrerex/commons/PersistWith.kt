package com.ixrerex.commons

/** The name a model is stored under when the SDK persists it. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PersistWith(val value: String)
