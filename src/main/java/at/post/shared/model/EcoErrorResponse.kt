package at.post.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

/**
 * Skeleton object which holds the errors list and context token
 */
@JsonClass(generateAdapter = true)
@Parcelize
open class EcoErrorResponse(
        val errors: List<EcoError>? = null,
        val contextToken: String? = null
) : Parcelable
