/*
 * A Shipment ArrayList that can travel in a Bundle as a Parcelable. writeToParcel and
 * createFromParcel must stay in step: a leading int is written first and then skipped on reading,
 * followed by the list itself.
 */
package at.post.home.ui

import android.os.Parcel
import android.os.Parcelable
import at.post.shipment.api.model.Shipment

class ShipmentPickUpCodesViewPagerFragmentShipments: ArrayList<Shipment>(), Parcelable {
    /**
     * These overrides pass any Shipment on to ArrayList's own lookup or removal.
     */
    override fun contains(element: Shipment): Boolean {
        if (element is Shipment) {
            return super.contains(element)
        }
        return false
    }

    /**
     * Returns 0 because no special objects such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun indexOf(element: Shipment): Int {
        if (element is Shipment) {
            return super.indexOf(element)
        }
        return -1
    }

    override fun lastIndexOf(element: Shipment): Int {
        if (element is Shipment) {
            return super.lastIndexOf(element)
        }
        return -1
    }

    override fun remove(element: Shipment): Boolean {
        if (element is Shipment) {
            return super.remove(element)
        }
        return false
    }

    /**
     * The int 1 is written, followed by the shipments.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeList(this)
    }

    companion object CREATOR: Parcelable.Creator<ShipmentPickUpCodesViewPagerFragmentShipments> {
        /**
         * Reads back the int and returns a list holding the stored shipments.
         */
        override fun createFromParcel(parcel: Parcel): ShipmentPickUpCodesViewPagerFragmentShipments {
            // Consumes the leading int so that readList starts at the list data.
            parcel.readInt()
            val shipments = ShipmentPickUpCodesViewPagerFragmentShipments()
            // Items are appended to the new empty list, using Shipment's class loader to rebuild
            // them.
            parcel.readList(shipments, Shipment::class.java.classLoader)
            return shipments
        }

        override fun newArray(size: Int): Array<ShipmentPickUpCodesViewPagerFragmentShipments?> {
            return arrayOfNulls(size)
        }
    }
}
