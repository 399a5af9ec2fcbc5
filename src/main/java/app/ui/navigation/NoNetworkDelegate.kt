package app.ui.navigation

/**
 * The part of the no network screen that the consent events drive: the vendor list is shown for
 * a show-vendor-list event and hidden for any other.
 */
interface NoNetworkDelegate {
    fun onShowVendorList()

    fun onHideVendorList()
}
