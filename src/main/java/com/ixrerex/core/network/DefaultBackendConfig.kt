/*
 * Supplies the backend settings for each data center, pairing its URL from UrlProvider with that
 * region's ALE key id and public key. The three settings objects are built once per instance, so
 * get returns the same object on every call for a region.
 */
package com.ixrerex.core.network

import com.ixrerex.sdk.enums.IxrerexDataCenter
import ixrerex.core.BackendSettings
import ixrerex.core.AleConstants
import ixrerex.core.UrlProvider

class DefaultBackendConfig : BackendConfigInterface {

    @JvmField
    val euConfig = BackendSettings(
        UrlProvider.euUrl(),
        AleConstants.ALE_KEY_ID_EU,
        AleConstants.ALE_PUBLIC_KEY_EU
    )

    @JvmField
    val usConfig = BackendSettings(
        UrlProvider.usUrl(),
        AleConstants.ALE_KEY_ID_US,
        AleConstants.ALE_PUBLIC_KEY_US
    )

    @JvmField
    val sgConfig = BackendSettings(
        UrlProvider.sgUrl(),
        AleConstants.ALE_KEY_ID_SG,
        AleConstants.ALE_PUBLIC_KEY_SG
    )

    /**
     * The exhaustive when makes a new IxrerexDataCenter value a compile error until it is mapped
     * here.
     */
    override fun get(dataCenter: IxrerexDataCenter): BackendSettings = when (dataCenter) {
        IxrerexDataCenter.EU -> euConfig
        IxrerexDataCenter.US -> usConfig
        IxrerexDataCenter.SG -> sgConfig
    }
}
