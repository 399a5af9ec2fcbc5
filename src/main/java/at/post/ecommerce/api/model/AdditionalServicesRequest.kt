/*
 * Holds a notification email, a handover flag and two option lists, which default to empty in the
 * constructor, as JSON-mapped Parcelable data.
 */
package at.post.ecommerce.api.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class AdditionalServicesRequest(
    val consigneeNotificationEMail: String,
    val personalHandover: Boolean,
    val optionIds: List<String> = emptyList(),
    val options: List<Option> = emptyList()
) : Parcelable
