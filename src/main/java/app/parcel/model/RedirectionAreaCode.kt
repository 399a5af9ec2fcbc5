package app.parcel.model

/**
 * Area of a shipment's redirection as the server names it (redirectionAreaCode); a code the app
 * does not know is UNKNOWN.
 */
enum class RedirectionAreaCode(val code: String) {
    AT("AT"),
    HPS("HPS"),
    TOUR("TOUR"),
    UNKNOWN("UNKNOWN"),
}
