/*
 * Maps an error name to one of three constants by exact, case-sensitive match; null or unknown
 * input yields null instead of an exception.
 */
package at.post.ecommerce.api.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Keep
enum class CollectionTimeError {
    EXIST,
    PARAM,
    NOVLC;

    companion object {
        fun from(value: String?): CollectionTimeError? = value?.let {
            values().firstOrNull { collectionTimeError -> collectionTimeError.name == value }
        }
    }
}
