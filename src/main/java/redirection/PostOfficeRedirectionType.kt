/*
 * Shipment number and a selected branch, which may be absent or null.
 */
package redirection

import com.apollographql.apollo3.api.Optional

data class PostOfficeRedirectionType(
    val shipmentNumber: String,
    val selectedBranch: Optional<String?>
)
