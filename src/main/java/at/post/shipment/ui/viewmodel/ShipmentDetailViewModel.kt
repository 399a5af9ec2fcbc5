/*
 * Drives the shipment detail screen through two channels: the LiveData ViewState that shows
 * loading, the shipment or an error, and the actionEvents holder that reports the outcomes of add
 * and rename. searchShipmentQuery remembers the id and collects a repository flow, and loadDetails
 * runs it again from the network. Add and rename share actionEvents as a busy marker: each sets
 * None before launching, and the repository answer then replaces it with a result. The collection
 * service check is handed to ShipmentDetailHasActiveCollectionService together with this view
 * model.
 */
package at.post.shipment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.event.Event as LiveEvent
import at.post.authentication.AuthenticationHandler
import at.post.authentication.AuthenticationHandler.AuthState
import at.post.core.util.Resource
import at.post.shipment.api.model.Shipment
import at.post.shipment.api.repository.ShipmentRepository
import app.cache.policy.CachePolicy
import errors.ApiError
import app.state.StateHolder as EventHolder
import at.post.shipment.api.repository.loadShipmentFeed
import kotlinx.coroutines.launch
import app.preferences2.EcoPreferences
import app.viewmodel.LiveDataViewModel

class ShipmentDetailViewModel(
    internal val shipmentRepository: ShipmentRepository,
    internal val preferences: EcoPreferences,
    internal val authenticationHandler: AuthenticationHandler,
) : LiveDataViewModel<ShipmentDetailViewModel.ViewState>() {

    /**
     * Filled from a successful load only while logged in; otherwise it keeps its previous value.
     */
    var description: String? = null

    var isPending = false
        internal set
    var isActive = false
        internal set

    internal val actionEvents = EventHolder<ActionResult>()
    /**
     * This is the same holder instance as actionEvents, so observers outside the module see every
     * value that add and rename set.
     */
    val publicActionEvents: EventHolder<ActionResult> = actionEvents

    /** Set once a redirect of this shipment succeeded; the detail screen then asks for a review once. */
    var isReviewPending = false

    /** Whether the last redirect succeeded (the redirect observers' name for [isReviewPending]). */
    var redirectSuccessful: Boolean
        get() = isReviewPending
        set(value) {
            // Writes through, so both names always read the same flag.
            isReviewPending = value
        }

    var hasActiveCollectionService = false

    fun checkActiveCollectionService() {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared; the delegate
        // gets this view model and the coroutine scope.
        viewModelScope.launch { ShipmentDetailHasActiveCollectionService(this@ShipmentDetailViewModel).invoke(this) }
    }

    fun addShipment(shipment: Shipment, refresh: Boolean) {
        // Returns without emitting any event, and the previous result stays in place.
        if (shipment.isMyShipment) return
        // None marks an action that is still running; further requests are ignored until it ends
        if (actionEvents.get() == ActionResult.None) return
        // The busy and login checks come before None is set, so a rejected request leaves the last
        // result untouched.
        if (authenticationHandler.currentAuthState !is AuthState.LoggedIn) return
        // The busy flag is set synchronously, so a second tap before the coroutine starts is
        // already ignored.
        actionEvents.set(ActionResult.None)

        viewModelScope.launch {
            // A missing id is reported as a failure, which also clears the busy marker.
            val id = shipment.id ?: run {
                actionEvents.set(ActionResult.AddShipmentResult(isSuccessful = false))
                return@launch
            }
            val response = if (refresh) {
                shipmentRepository.refreshShipmentById(id)
            } else {
                shipmentRepository.addShipmentById(id)
            }

            // Any other Resource case sets None, so add and rename stay blocked until a later
            // result replaces it.
            actionEvents.set(
                when (response) {
                    is Resource.Success -> {
                        // The feed reload runs in its own coroutine, so the result is emitted
                        // without waiting for it.
                        viewModelScope.launch {
                            shipmentRepository.loadShipmentFeed(cachePolicy = CachePolicy.NETWORK_ONLY)
                        }
                        // The repository's Boolean is passed on, so Success(false) is reported as
                        // a failed add.
                        ActionResult.AddShipmentResult(isSuccessful = response.value)
                    }
                    is Resource.Failure -> ActionResult.AddShipmentResult(isSuccessful = false)
                    else -> ActionResult.None
                }
            )
        }
    }

    /** Adds a shipment to the user's received ([inbound]) or sent shipments. */
    fun loadShipment(shipment: Shipment, inbound: Boolean) {
        // Without an id nothing is launched and no event is emitted.
        val id = shipment.id ?: return
        viewModelScope.launch {
            val response = if (inbound) shipmentRepository.addShipmentInbound(id) else shipmentRepository.addShipmentOutbound(id)
            // There is no busy check here; only a Success carrying true counts as successful.
            actionEvents.set(ActionResult.AddShipmentResult(isSuccessful = response is Resource.Success && response.value))
        }
    }

    /**
     * Written on every search, even one that is skipped because a load is running.
     */
    private var lastShipmentId: String? = null

    /** Whether a reload asked for by the events screen's pull to refresh still shows its spinner. */
    val progressLiveData = MutableLiveData<LiveEvent<Boolean>>()

    /** Loads the shipment searched last again from the network; the spinner stops once it is asked for. */
    fun loadDetails() {
        // Does nothing before the first search; NETWORK_ONLY bypasses the cache.
        lastShipmentId?.let { searchShipmentQuery(it, CachePolicy.NETWORK_ONLY) }
        // The spinner is stopped at once, because searchShipmentQuery only launches the reload and
        // does not wait for it.
        progressLiveData.value = LiveEvent(false)
    }

    /**
     * A shipment that the back end does not match to the user ([Event.SsoIdMismatch]) is saved through the save screen,
     * where the user says whether it comes to them or from them: [ViewState.Idle] has the details open it.
     */
    fun sendEvent(event: Event) = when (event) {
        // The when is an expression over a sealed class, so every new Event subclass needs a
        // branch here.
        Event.SsoIdMismatch -> setValue(ViewState.Idle)
    }

    sealed class Event {
        object SsoIdMismatch : Event()
    }

    fun renameShipment(shipmentId: String, description: String?) {
        // Only null is ignored; an empty description is sent on.
        if (description == null) return
        if (actionEvents.get() == ActionResult.None) return
        if (authenticationHandler.currentAuthState !is AuthState.LoggedIn) return
        // This uses the same busy protocol as addShipment.
        actionEvents.set(ActionResult.None)

        viewModelScope.launch {
            val response = shipmentRepository.renameShipment(shipmentId, description)
            actionEvents.set(
                when (response) {
                    is Resource.Success -> ActionResult.RenameShipmentResult(isSuccessful = response.value)
                    is Resource.Failure -> ActionResult.RenameShipmentResult(isSuccessful = false)
                    else -> ActionResult.None
                }
            )
        }
    }

    fun searchShipmentQuery(shipmentId: String, cachePolicy: CachePolicy) {
        // The id is stored before the Loading check, so loadDetails reloads the latest id even
        // when this call is skipped.
        lastShipmentId = shipmentId
        // A search made while the state is Loading is dropped. Every accepted call launches its
        // own collector.
        if (value == ViewState.Loading) return
        setValue(ViewState.Loading)
        viewModelScope.launch {
            // The login state is read once to pick the flow: the user's shipment when logged in,
            // the public details otherwise.
            val flow = if (authenticationHandler.currentAuthState is AuthState.LoggedIn) {
                shipmentRepository.observeShipment(shipmentId, cachePolicy)
            } else {
                shipmentRepository.observeShipmentDetails(shipmentId, cachePolicy)
            }
            flow.collect { shipmentResource ->
                val shipment = when (shipmentResource) {
                    is Resource.Success -> {
                        // The login state is checked again for each emission before description is
                        // updated.
                        if (authenticationHandler.currentAuthState is AuthState.LoggedIn) {
                            description = shipmentResource.value.description
                        }
                        ViewState.ShowShipment(shipment = shipmentResource.value)
                    }
                    is Resource.Failure -> ViewState.ShowError(error = shipmentResource.error)
                    else -> ViewState.Loading
                }
                // Emissions other than Success and Failure put the screen back into Loading, which
                // blocks new searches.
                setValue(shipment)
            }
        }
    }

    sealed class ViewState {
        object Loading : ViewState()
        object Idle : ViewState()
        data class ShowShipment(val shipment: Shipment) : ViewState()
        data class ShowError(val error: ApiError? = null) : ViewState()
        data class CollectionServiceInfo(val activeCollectionService: Boolean) : ViewState()
    }

    /**
     * None doubles as the in-progress marker for add and rename.
     */
    sealed class ActionResult {
        data class AddShipmentResult(val isSuccessful: Boolean) : ActionResult()
        data class RenameShipmentResult(val isSuccessful: Boolean) : ActionResult()
        object Dismissed : ActionResult()
        object None : ActionResult()
    }
}
