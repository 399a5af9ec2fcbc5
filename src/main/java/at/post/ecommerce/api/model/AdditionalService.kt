package at.post.ecommerce.api.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

/**
 * formatedPrice is declared outside the constructor, so the generated adapter reads it as an
 * optional extra key.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class AdditionalService(
    val id: String,
    val price: Double,
    val text: String
) : Parcelable {
    // Not part of equals/hashCode/toString and not written to the parcel.
    @IgnoredOnParcel
    var formatedPrice = ""
}
