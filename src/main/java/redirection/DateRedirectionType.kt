/*
 * Shipment number plus a preferred date that may be absent or null.
 */
package redirection

import com.apollographql.apollo3.api.Optional
import org.threeten.bp.LocalDateTime

data class DateRedirectionType(
    val shipmentNumber: String,
    val preferredDate: Optional<LocalDateTime?>
)
