/*
 * Holds a phone number as area code, country code and number, each nullable and null by default.
 */
package at.post.user.api.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class Phone(
    val areaCode: String? = null,
    val countryCode: String? = null,
    val number: String? = null
) : Parcelable
