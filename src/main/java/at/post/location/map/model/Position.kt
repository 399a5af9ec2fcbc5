package at.post.location.map.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.location.apollo.public_.BoundingBoxQuery
import app.geo.Coordinates as CoordinatesInput
import com.google.android.gms.maps.model.LatLng

@Keep
data class Position(val lat: Double?, val lng: Double?) : Parcelable {

    constructor(address: BoundingBoxQuery.Address2) : this(
        lat = address.coordinates?.latitudewgs84,
        lng = address.coordinates?.longitudewgs84
    )

    /**
     * Converts current position to CoordinatesInput object
     *
     * @return CoordinatesInput object represented by lat and lng
     */
    fun toCoordinatesInputType(): CoordinatesInput? {
        // A position with only one coordinate is treated as having none.
        return if (lat != null && lng != null) {
            CoordinatesInput(
                lat,
                lng
            )
        } else null
    }

    /**
     * Converts current position to LatLng object
     *
     * @return LatLng object represented by lat and lng
     */
    fun toLatLng(): LatLng? {
        return if (lat != null && lng != null) {
            LatLng(lat, lng)
        } else null
    }

    /**
     * Overrides base parcelable methods
     */
    override fun describeContents(): Int = 0

    /**
     * Each nullable coordinate is written as a flag, 1 for present and 0 for null, followed by the
     * double only when present. createFromParcel reads in the same order, so reordering either
     * side corrupts the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (lat != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        } else {
            parcel.writeInt(0)
        }
        if (lng != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Position> {
        override fun createFromParcel(parcel: Parcel): Position {
            // Kotlin evaluates the arguments in order, so lat's flag and value are read before
            // lng's, matching writeToParcel.
            return Position(
                lat = if (parcel.readInt() == 0) null else parcel.readDouble(),
                lng = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Position?> {
            return arrayOfNulls(size)
        }
    }
}
