// Stand-in for the consent SDK's OTProxyType: an address the SDK fetches that a proxy domain may serve instead.
package com.lansano.otpublishers.headless.Public.DataModel

import java.net.URL

sealed class OTProxyType(val url: URL) {
    class BannerLogo(url: URL) : OTProxyType(url)
}
