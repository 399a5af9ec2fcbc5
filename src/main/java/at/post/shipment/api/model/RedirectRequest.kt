package at.post.shipment.api.model

import app.parcel.model.RedirectionAreaCode

/*
 * The possible redirections of a shipment under the names the shipment redirect location screen reads them.
 */

/** The area the shipment is delivered in; TOUR limits a redirect to the stops of the delivery tour. */
val PossibleRedirections.deliveryType: RedirectionAreaCode get() = redirectionAreaCode

/** The tour's stops at pick-up stations (parcel lockers) the shipment can be redirected to. */
val PossibleRedirections.tourStopsIdsInStations: List<String> get() = branchesParcelLocker.orEmpty()

/** The tour's stops at branches (post offices) the shipment can be redirected to. */
val PossibleRedirections.tourStopsIdsAtDoor: List<String> get() = branchesPostOffice.orEmpty()
