/*
 * Parcelable record of which redirection kinds are available, as five flags that default to false,
 * plus candidate delivery dates and string lists for parcel lockers and post offices. Dates
 * default to an empty list but both string lists default to null, and the area code defaults to
 * UNKNOWN.
 */
package at.post.shipment.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime
import app.parcel.model.RedirectionAreaCode

@Parcelize
data class PossibleRedirections(

    val pickupStation: Boolean = false,

    val pickupLocation: Boolean = false,

    val date: Boolean = false,

    val branch: Boolean = false,

    val neighbor: Boolean = false,

    val deliveryDate: List<LocalDateTime>? = emptyList(),

    val branchesParcelLocker: List<String>? = null,

    val branchesPostOffice: List<String>? = null,

    val redirectionAreaCode: RedirectionAreaCode = RedirectionAreaCode.UNKNOWN

) : Parcelable
