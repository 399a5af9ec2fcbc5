/*
 * Holds one service filter entry, read from and written to JSON by Moshi.
 */
package at.post.location.api.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Fields missing from the JSON take the Kotlin default values given below.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ServiceFilter(
    val category: String?,
    val serviceid: Int = 0,
    val description: String = "",
    val isOftenUsed: Boolean = false
)
