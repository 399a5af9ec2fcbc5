package at.post.location.map.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.geo.Coordinates
import at.post.location.apollo.public_.BoundingBoxQuery
import com.google.android.gms.maps.model.LatLng

@Keep
data class Position(val latitude: Double?, val longitude: Double?) : Parcelable {

    constructor(address: BoundingBoxQuery.Address2) : this(
        latitude = address.coordinates?.latitudewgs84,
        longitude = address.coordinates?.longitudewgs84
    )

    /**
     * Converts current position to the GraphQL coordinates input
     *
     * @return Coordinates input represented by latitude and longitude
     */
    fun toCoordinatesInputType(): Coordinates? {
        // A position with only one coordinate is treated as having none.
        return if (latitude != null && longitude != null) {
            Coordinates(latitude, longitude)
        } else null
    }

    /**
     * Converts current position to LatLng object
     *
     * @return LatLng object represented by latitude and longitude
     */
    fun toLatLng(): LatLng? {
        return if (latitude != null && longitude != null) {
            LatLng(latitude, longitude)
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
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        } else {
            parcel.writeInt(0)
        }
        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Position> {
        override fun createFromParcel(parcel: Parcel): Position {
            // Kotlin evaluates the arguments in order, so latitude's flag and value are read before
            // longitude's, matching writeToParcel.
            return Position(
                latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                longitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Position?> {
            return arrayOfNulls(size)
        }
    }
}
