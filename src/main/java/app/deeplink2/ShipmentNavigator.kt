/*
 * Opens the shipment detail and shipment search screens by internal URI with the same collect,
 * navigate, apply sequence as the address navigation. Arguments are gathered with
 * NavigationHelper.collectArguments, the controller navigates, and NavigationHelper.applyArguments
 * then receives the same controller, URI and arguments.
 */
package app.deeplink2

import android.net.Uri
import androidx.fragment.app.Fragment
import app.navigation.NavigationHelper
import app.navigation.options.NavigationUtils
import at.post.core.activity.NavigationActivity

object ShipmentNavigator {

    @JvmStatic
    fun navigateToShipmentDetail(fragment: Fragment, shipment: Any?) {
        val activity = fragment.requireActivity() as NavigationActivity
        val uri = Uri.parse("http://internal/shipment_detail/")
        val controller = activity.navController
        // isDeletionPossible is always true here, and shipment may be null since the parameter is
        // Any?.
        val arguments = NavigationHelper.collectArguments(
            controller, uri,
            "shipment" to shipment,
            "isDeletionPossible" to true
        )
        activity.navController.navigate(uri, NavigationUtils.navOptionsBuilder(null).build())
        NavigationHelper.applyArguments(activity.navController, uri, arguments)
    }

    @JvmStatic
    fun navigateToShipmentSearch(fragment: Fragment, openBarcodeScanner: Boolean = false) {
        val activity = fragment.requireActivity() as NavigationActivity
        val uri = Uri.parse("http://internal/shipment_search/")
        val controller = activity.navController
        // shipmentId is always null, so the only caller choice passed on is whether to open the
        // barcode scanner, false by default.
        val arguments = NavigationHelper.collectArguments(
            controller, uri,
            "shipmentId" to null,
            "openBarcodeScanner" to openBarcodeScanner
        )
        activity.navController.navigate(uri, NavigationUtils.navOptionsBuilder(null).build())
        NavigationHelper.applyArguments(activity.navController, uri, arguments)
    }
}
