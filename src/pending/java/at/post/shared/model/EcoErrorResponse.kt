package at.post.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pm.v_2

/**
 * Skeleton object which holds the errors list and context token
 */
@v_2(generateAdapter = true)
@Parcelize
open class EcoErrorResponse(
        val errors: List<EcoError>? = null,
        val contextToken: String? = null
) : Parcelable
