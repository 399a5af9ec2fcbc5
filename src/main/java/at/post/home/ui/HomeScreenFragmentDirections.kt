/*
 * Builds the NavDirections the home screen hands to navigation, each one pairing a destination
 * action id with the Bundle that destination receives. Routes without arguments use
 * ActionOnlyNavDirections, and routes with arguments use anonymous objects or the private data
 * class. The notifications route returns toNotificationHistoryFragment(), so both give the same
 * action. The private constructor prevents instances, so only the companion's functions are
 * called.
 */
package at.post.home.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import at.post.app.R
import java.io.Serializable

public class HomeScreenFragmentDirections private constructor() {
    /**
     * Keeps the shipments value and builds a new Bundle each time arguments is read.
     */
    private data class ToShipmentPickUpCodesViewPager(
        public val shipments: ShipmentPickUpCodesViewPagerFragmentShipments,
    ) : NavDirections {
        public override val actionId: Int = R.id.to_shipment_pick_up_codes_view_pager

        public override val arguments: Bundle
            @Suppress("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                // The check is on the class, not the value, so every call takes the same branch.
                // Parcelable wins when the class implements both interfaces, and a class with
                // neither makes every read of arguments throw.
                if (Parcelable::class.java.isAssignableFrom(ShipmentPickUpCodesViewPagerFragmentShipments::class.java)) {
                    result.putParcelable("shipments", this.shipments as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ShipmentPickUpCodesViewPagerFragmentShipments::class.java)) {
                    result.putSerializable("shipments", this.shipments as Serializable)
                } else {
                    throw UnsupportedOperationException(ShipmentPickUpCodesViewPagerFragmentShipments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        /**
         * To my shipments. The home screen passes false for the flag, which goes along under the name of the home
         * screen's own argument; my shipments reads no argument.
         */
        public fun actionHomeFragmentToMyShipmentsFragment(isLoginClicked: Boolean): NavDirections =
            object : NavDirections {
                override val actionId: Int = R.id.to_my_shipments
                // Here arguments is a stored property, built once when the object is created, so
                // each read returns the same Bundle.
                override val arguments: Bundle = Bundle().apply { putBoolean("isLoginClicked", isLoginClicked) }
            }

        public fun actionHomeFragmentToNotificationsGraph(): NavDirections = toNotificationHistoryFragment()

        /** The menu tab, where the log-in row is. */
        public fun actionHomeFragmentToAccountFragment(): NavDirections = androidx.navigation.ActionOnlyNavDirections(R.id.navigation_profile_sub)

        /** The shipment search, in the home tab. */
        public fun actionHomeFragmentToArchiveFragment(): NavDirections = androidx.navigation.ActionOnlyNavDirections(R.id.to_shipment_search)

        /** The shipment search with its barcode scanner open; the screen that asks goes along as sourceScreen. */
        public fun actionHomeFragmentToScanFragment(sourceScreen: String): NavDirections =
            object : NavDirections {
                override val actionId: Int = R.id.to_shipment_search
                override val arguments: Bundle = Bundle().apply {
                    // The scanner flag is always true on this route and only sourceScreen varies:
                    // sourceScreen "x" gives openBarcodeScanner=true and sourceScreen="x".
                    putBoolean("openBarcodeScanner", true)
                    putString("sourceScreen", sourceScreen)
                }
            }

        /** My orders, in the home tab. */
        public fun actionHomeFragmentToOrdersFragment(): NavDirections = androidx.navigation.ActionOnlyNavDirections(R.id.to_my_orders)

        /**
         * Uses its own action id, separate from to_my_shipments, and carries no arguments.
         */
        public fun toMyShipmentsGuestUser(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.to_my_shipments_guest_user)

        public fun toNotificationHistoryFragment(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.to_notificationHistoryFragment)

        public fun toShipmentPickUpCodesViewPager(shipments: ShipmentPickUpCodesViewPagerFragmentShipments): NavDirections = ToShipmentPickUpCodesViewPager(shipments)
    }
}
