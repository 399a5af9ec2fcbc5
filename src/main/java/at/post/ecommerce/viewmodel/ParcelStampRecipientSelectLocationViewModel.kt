/*
 * Holds a branch type that starts as BRANCHES and defines the event type its LiveDataViewModel
 * base is typed on: a MapLocation to show, or none.
 */
package at.post.ecommerce.viewmodel

import app.viewmodel.LiveDataViewModel
import at.post.location.map.model.MapLocation
import at.post.location.viewmodel.BranchViewModel

class ParcelStampRecipientSelectLocationViewModel : LiveDataViewModel<ParcelStampRecipientSelectLocationViewModel.Event>() {

    sealed class Event {
        data class ShowLocation(val location: MapLocation) : Event()
        object NoLocation : Event()
    }

    var branch: BranchViewModel.BranchType = BranchViewModel.BranchType.BRANCHES
}
