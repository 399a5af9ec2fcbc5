/*
 * Bundles the force-update entries, the optional maintenance notices and the maintenance tab
 * items. MaintenanceConfigJsonAdapter reads them from JSON, and the class parcels them by hand.
 * writeToParcel writes each list as a count followed by that many elements. The nullable
 * maintenance list also gets a presence flag before its count, and createFromParcel must read all
 * of these in the same order.
 */
package at.post.maintenance.config.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MaintenanceConfig(
    val forceUpdate: List<ForceUpdate>,
    val maintenance: List<Maintenance>?,
    val maintenanceTabItems: List<Maintenance>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaintenanceConfig> = object : Parcelable.Creator<MaintenanceConfig> {
            override fun createFromParcel(parcel: Parcel): MaintenanceConfig {
                // Each ArrayList is presized with the count just read. A count of 0 comes back as
                // an empty list, not null.
                val forceUpdateCount = parcel.readInt()
                val forceUpdate = ArrayList<ForceUpdate>(forceUpdateCount)
                repeat(forceUpdateCount) { forceUpdate.add(ForceUpdate.CREATOR.createFromParcel(parcel)) }
                // A leading 0 marks an absent maintenance list
                val maintenance: ArrayList<Maintenance>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val maintenanceCount = parcel.readInt()
                    val items = ArrayList<Maintenance>(maintenanceCount)
                    repeat(maintenanceCount) { items.add(Maintenance.CREATOR.createFromParcel(parcel)) }
                    items
                }
                val tabItemCount = parcel.readInt()
                val maintenanceTabItems = ArrayList<Maintenance>(tabItemCount)
                repeat(tabItemCount) { maintenanceTabItems.add(Maintenance.CREATOR.createFromParcel(parcel)) }
                return MaintenanceConfig(
                    forceUpdate = forceUpdate,
                    maintenance = maintenance,
                    maintenanceTabItems = maintenanceTabItems
                )
            }

            override fun newArray(size: Int): Array<MaintenanceConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(forceUpdate.size)
        for (update in forceUpdate) {
            update.writeToParcel(parcel, flags)
        }
        // Writes 0 for null, otherwise 1 followed by the size. This keeps an empty list (1, 0)
        // distinct from a missing one (0) after unparcelling.
        if (maintenance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maintenance.size)
            for (item in maintenance) {
                item.writeToParcel(parcel, flags)
            }
        }
        // Tab items are never null, so only a count is written, with no presence flag.
        parcel.writeInt(maintenanceTabItems.size)
        for (item in maintenanceTabItems) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0
}
