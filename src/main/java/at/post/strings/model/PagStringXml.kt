package at.post.strings.model

/**
 * This class represents a <string> element with the corresponding name attribute.
 */
data class PagStringXml(
    val key: String,
    val value: String
)
