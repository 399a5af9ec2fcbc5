/*
 * Handles redirect-related clicks on the shipment detail screen according to the action code. Code
 * 0 opens shipment planning when redirection options are already cached in the fragment, and
 * otherwise asks the view model to fetch them. Any other code requests the parcel stamp PDF.
 */
package app.shipment.ui

import android.view.View
import at.post.shipment.api.model.PossibleRedirections
import at.post.shipment.ui.ShipmentDetailFragment
import at.post.shipment.ui.ShipmentDetailFragmentDirections
import app.intent.FragmentNavigationHelper

internal class ShipmentRedirectClickListener(
    private val fragment: ShipmentDetailFragment,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickAction) {
            0 -> {
                if (fragment.possibleRedirections != null) {
                    fragment.possibleRedirections?.let { possibleRedirections: PossibleRedirections ->
                        fragment.possibleRedirections = possibleRedirections
                        // Planning opens with 0 as its first argument, followed by the shipment,
                        // the cached options and the fragment's redirection reason.
                        FragmentNavigationHelper.navigate(
                            ShipmentDetailFragmentDirections.toShipmentPlanning(
                                0,
                                fragment.shipment,
                                possibleRedirections,
                                fragment.redirectionReason
                            ),
                            fragment
                        )
                    }
                } else {
                    // This branch only starts the request and does not navigate itself.
                    fragment.possibleRelocationsViewModel.getPossibleRedirections(fragment.shipment.id.toString())
                }
            }
            else -> {
                val parcelStampId = fragment.shipment.parcelStampId
                // A shipment without a parcel stamp id ignores the tap.
                if (parcelStampId != null) {
                    fragment.requestPdfDownload(parcelStampId)
                }
            }
        }
    }
}
