package at.post.home.api.model

import com.squareup.moshi.FromJson

/**
 * Maps a JSON string to the LinkType with that value, falling back to WEBLINK when none matches.
 */
object LinkTypeAdapter {
    @FromJson fun fromJson(value: String): LinkType {
        return LinkType.values().singleOrNull { type -> type.value == value } ?: LinkType.WEBLINK
    }
}
