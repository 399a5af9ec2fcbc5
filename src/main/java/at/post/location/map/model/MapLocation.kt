/*
 * Represents one store on the map, with its id, name, optional position and address, store type,
 * optional list of service codes, and its regular and exception opening hours.
 * findStoreHourForToday looks up the regular hours entry for the current weekday. writeToParcel
 * writes an int flag, 0 for null and 1 for present, before each nullable field, and a size before
 * each list. MapLocationCreator reads the same sequence back, so both must change together.
 * Position, Address and StoreHour write their own fields and are rebuilt through their CREATOR
 * objects.
 */
package at.post.location.map.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import org.threeten.bp.LocalDateTime

public class MapLocation(
    public val id: String,
    public val name: String,
    public val position: Position?,
    public val address: Address?,
    public val type: StoreType,
    public val services: List<Int>?,
    public val standardStoreHours: List<StoreHour>,
    public val exceptionStoreHours: List<StoreHour>?
) : Parcelable {

    /**
     * Only standardStoreHours is searched, and the first entry whose dayOfWeek matches today's
     * weekday in the system default time zone wins. Entries with a null dayOfWeek never match, and
     * null is returned when no entry fits.
     */
    public fun findStoreHourForToday(): StoreHour? {
        standardStoreHours.forEach { storeHour ->
            if (storeHour.dayOfWeek == LocalDateTime.now().dayOfWeek) {
                return storeHour
            }
        }
        return null
    }

    public override fun hashCode(): Int {
        var hash = 0
        // Combines all eight fields in the same order equals checks them; the list hashes depend
        // on the element hashes, such as StoreHour.hashCode.
        hash = hash * 31 + id.hashCode()
        hash = hash * 31 + name.hashCode()
        hash = hash * 31 + (position?.hashCode() ?: 0)
        hash = hash * 31 + (address?.hashCode() ?: 0)
        hash = hash * 31 + type.hashCode()
        hash = hash * 31 + (services?.hashCode() ?: 0)
        hash = hash * 31 + standardStoreHours.hashCode()
        hash = hash * 31 + (exceptionStoreHours?.hashCode() ?: 0)
        return hash
    }

    public override fun toString(): String {
        return "MapLocation(id=$id, name=$name, position=$position, address=$address, type=$type, services=$services, standardStoreHours=$standardStoreHours, exceptionStoreHours=$exceptionStoreHours)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // The presence flag lets the reader tell whether a Position follows before it tries to
        // read one.
        if (position == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            position.writeToParcel(out, flags)
        }
        if (address == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            address.writeToParcel(out, flags)
        }
        // The enum is stored by constant name and rebuilt with valueOf, which throws
        // IllegalArgumentException for a name the enum does not contain.
        out.writeString(type.name)
        if (services == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: services [3, 7] is written as 1, 2, 3, 7, which is flag, size, then the
            // elements.
            out.writeInt(services.size)
            services.forEach { out.writeInt(it) }
        }
        // This list is non-null, so only its size is written without a presence flag; the reader
        // likewise reads a size directly.
        out.writeInt(standardStoreHours.size)
        standardStoreHours.forEach { storeHour -> storeHour.writeToParcel(out, flags) }
        if (exceptionStoreHours == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(exceptionStoreHours.size)
            exceptionStoreHours.forEach { storeHour -> storeHour.writeToParcel(out, flags) }
        }
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MapLocation) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (position != other.position) {
            return false
        }
        if (address != other.address) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (services != other.services) {
            return false
        }
        if (standardStoreHours != other.standardStoreHours) {
            return false
        }
        if (exceptionStoreHours != other.exceptionStoreHours) {
            return false
        }
        return true
    }

    public companion object {
        @JvmField
        @Suppress("unused")
        public val CREATOR: Creator<MapLocation> = MapLocationCreator()
    }

    @Suppress("MemberNameEqualsClassName")
    public class MapLocationCreator : Creator<MapLocation> {
        override fun createFromParcel(parcel: Parcel): MapLocation {
            // id and name are always written as non-null strings, so a null here means the parcel
            // is out of step, and the !! then throws NullPointerException.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val position = if (parcel.readInt() == 0) {
                null
            } else {
                Position.CREATOR.createFromParcel(parcel)
            }
            val address = if (parcel.readInt() == 0) {
                null
            } else {
                Address.CREATOR.createFromParcel(parcel)
            }
            val type = StoreType.valueOf(parcel.readString()!!)

            val services = if (parcel.readInt() == 0) {
                null
            } else {
                // The size is read first, and then the lambda reads one int per element in order.
                MutableList(parcel.readInt()) { parcel.readInt() }
            }
            // No flag is read here, matching the flag-less write of standardStoreHours.
            val standardStoreHours = MutableList(parcel.readInt()) { StoreHour.CREATOR.createFromParcel(parcel) }
            val exceptionStoreHours = if (parcel.readInt() == 0) {
                null
            } else {
                MutableList(parcel.readInt()) { StoreHour.CREATOR.createFromParcel(parcel) }
            }
            // The MutableList instances are handed over as List fields, so the object does not
            // expose them for changes.
            return MapLocation(id, name, position, address, type, services, standardStoreHours, exceptionStoreHours)
        }

        override fun newArray(size: Int): Array<MapLocation?> {
            return arrayOfNulls(size)
        }
    }
}
