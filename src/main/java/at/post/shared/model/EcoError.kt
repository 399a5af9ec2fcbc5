package at.post.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

/**
 * Error object (EcoErrorResponse holds the list of all errors)
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class EcoError(val message: String? = null,
                    val stringKey: String? = null,
                    val code: String? = null,
                    val lineItemId: String? = null) : Parcelable
