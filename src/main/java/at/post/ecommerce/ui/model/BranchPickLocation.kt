/*
 * Holds a person's name and an optional map location, usable both as Moshi JSON through the
 * generated adapter and as an Android Parcelable. writeToParcel and createFromParcel must keep the
 * same field order, name first and then location, because a parcel is read back by position.
 */
package at.post.ecommerce.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.location.map.model.MapLocation
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BranchPickLocation(
    val personName: String,
    val location: MapLocation?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(personName)
        parcel.writeParcelable(location, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchPickLocation> {
        override fun createFromParcel(parcel: Parcel): BranchPickLocation {
            // readString()!! throws if the name slot held null, while location may come back as
            // null.
            return BranchPickLocation(
                parcel.readString()!!,
                parcel.readParcelable(BranchPickLocation::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<BranchPickLocation?> {
            return arrayOfNulls(size)
        }
    }
}
