/*
 * Common response envelope, decoded by a Moshi-generated adapter; missing fields become null or an
 * empty list, and error holds any raw JSON value.
 */
package at.post.network.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseResponse(
    @Json(name = "StatusCode") val statusCode: String? = null,
    @Json(name = "StatusDescription") val statusDescription: String? = null,
    @Json(name = "ExceptionList") val exceptionList: List<String> = emptyList(),
    @Json(name = "error") val error: Any? = null,
)
