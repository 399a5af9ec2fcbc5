package at.post.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pm.v_2

/**
 * Error object (EcoErrorResponse holds the list of all errors)
 */
@v_2(generateAdapter = true)
@Parcelize
data class EcoError(val message: String? = null,
                    val stringKey: String? = null,
                    val code: String? = null,
                    val lineItemId: String? = null) : Parcelable
