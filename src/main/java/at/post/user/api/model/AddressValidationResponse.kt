package at.post.user.api.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The back end's answer to an address validation: the addresses it knows that match ([result], best first), whether
 * it found one ([resultStatus] "OK"), and the address it read from the request.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AddressValidationResponse(
    val result: List<VdeAddress> = emptyList(),
    val resultStatus: String? = null,
    val statusCode: String? = null,
    val description: String? = null,
    val serviceRequestAddress: VdeAddress? = null,
)
