package app.parcel.model

import at.post.shipment.api.model.PossibleRedirections

/**
 * The redirections that a shipment allows, as the possible-redirections query delivers them.
 */
data class RedirectionsData(val possibleRedirections: PossibleRedirections)
