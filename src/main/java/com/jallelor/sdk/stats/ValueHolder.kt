/*
 * Mutable one-value box whose value can be reassigned and starts as null unless given.
 */
package com.jallelor.sdk.stats

class ValueHolder<T>(var value: T? = null)
