/*
 * Shipment number, neighbor name and street; house and door numbers may stay absent.
 */
package redirection

import com.apollographql.apollo3.api.Optional

data class NeighborRedirectionType(
    val shipmentNumber: String,
    val firstName: String,
    val lastName: String,
    val street: String,
    val houseNumber: Optional<String?>,
    val doorNumber: Optional<String?>
)
