// Stand-in for the consent SDK's OTCustomConfigurator: the app's proxy domain for the SDK's fetches (the app sets none).
package com.lansano.otpublishers.headless.Public.DataModel

object OTCustomConfigurator {
    /** [type]'s address as it is: the app serves the SDK through no proxy domain. */
    @JvmStatic
    fun getProxyDomainURLString(type: OTProxyType): String = type.url.toString()
}
