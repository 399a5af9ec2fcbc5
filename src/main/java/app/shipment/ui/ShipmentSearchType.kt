package app.shipment.ui

/** The kind of shipment search a location list is narrowed for; DISPUTE is a redirect of a shipment under way. */
enum class ShipmentSearchType {
    DISPUTE,
}
