package app.shipment.ui

import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener

/** Shows the location detail of the pick-up location screen from its top once its models are built. */
class ScrollToTopListener(private val fragment: PickUpLocationFragment) : OnModelBuildFinishedListener {
    override fun onModelBuildFinished(result: DiffResult) {
        fragment.binding.locationDetail.locationDetailList.scrollToPosition(0)
    }
}
