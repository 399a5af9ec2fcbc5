package app.parcel.model

/**
 * The redirection options of the shipment planning dialog, one radio button each.
 */
enum class RadioButtonId {
    DELIVER,
    PICKUP_LOCATION,
    POST_OFFICE,
    NEIGHBOR,
    DATE,
}
