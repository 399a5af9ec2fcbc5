// Stand-in for the consent SDK's OTNetworkRequestCallback: told whether a network request of the SDK succeeded.
package com.lansano.otpublishers.headless.Public

interface OTNetworkRequestCallback {
    fun onCompletion(completed: Boolean)
}
