/*
 * Holds the parsed error entries and an optional context token; the class is open so that
 * subclasses can extend it.
 */
package at.post.ecommerce.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
open class EcoErrorResponse(
    val errors: List<EcoError>? = null,
    val contextToken: String? = null
) : Parcelable
