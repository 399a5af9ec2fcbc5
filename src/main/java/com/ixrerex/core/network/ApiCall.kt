package com.ixrerex.core.network

/**
 * A call to the scanner's back end whose answer is a [T]. Its class names the call: the results and errors of a call
 * go to the bindings that list its class (com.ixrerex.core.network.ApiBinding).
 */
abstract class ApiCall<T>
