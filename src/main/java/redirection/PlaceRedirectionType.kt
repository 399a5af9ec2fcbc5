/*
 * Place and shipment number, with a description that may be absent or null.
 */
package redirection

import com.apollographql.apollo3.api.Optional

data class PlaceRedirectionType(
    val place: String,
    val description: Optional<String?>,
    val shipmentNumber: String
)
