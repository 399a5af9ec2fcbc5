/*
 * Holds the list of string entries parsed from a resources XML document.
 */
package at.post.strings.model

public data class PagStringResourcesXml(
    val strings: List<PagStringXml>
)
