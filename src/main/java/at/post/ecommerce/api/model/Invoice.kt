/*
 * Holds the address, date, id and url of one invoice, all nullable and read by Moshi, while @Keep
 * stops shrinkers from removing the class.
 */
package at.post.ecommerce.api.model

import android.os.Parcelable
import androidx.annotation.Keep
import at.post.shared.model.EcoAddress
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@Keep
@JsonClass(generateAdapter = true)
data class Invoice(
    val address: EcoAddress?,
    val date: String?,
    val id: String?,
    val url: String?
) : Parcelable
