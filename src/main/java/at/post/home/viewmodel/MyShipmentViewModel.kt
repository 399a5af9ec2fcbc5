/*
 * Keeps the signed-in user's shipment list for a screen, with shipmentsByKey as the list and each
 * change posted as a sorted State with a running total. getMyShipmentList collects the repository
 * feed and merges its pages into the map. It then drops the shipments the repository stores
 * locally and reports Loading, Content or ShowError when asked. Removals either change only local
 * state, or first go to the server in removeShipment, which on success also prunes
 * notifiedShipments and reloads the first page. One-off messages go through events, and a failed
 * sign-in clears everything.
 */
package at.post.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.event.Event
import errors.ApiError
import at.post.authentication.AuthenticationCallback
import at.post.authentication.AuthenticationHandler
import at.post.core.util.Resource
import at.post.shipment.api.model.Shipment
import at.post.shipment.api.repository.ShipmentRepository
import app.cache.policy.CachePolicy
import androidx.lifecycle.asLiveData
import app.kotlin.ShipmentFilter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.logging.PagLogger as AppLogger
import app.preferences.AppPreferences
import state.MutableState
import state.toLiveData
import app.viewmodel.StateViewModel
import androidx.lifecycle.distinctUntilChanged
import java.lang.ref.WeakReference

class MyShipmentViewModel(
  val authenticationHandler: AuthenticationHandler,
  val shipmentRepository: ShipmentRepository,
  private val preferencesContent: AppPreferences
) : StateViewModel<MyShipmentViewModel.State, MyShipmentViewModel.ListState>(), AuthenticationCallback {

  /**
   * Zero makes the one-hour check in loadShipments pass, which is how notifyState and
   * clearShipments force the next load.
   */
  var lastLoadTime = 0L

  /**
   * One-off messages for the screen (removal progress, removal result, list updated), read through
   * uiState.
   */
  var events = MutableState<UiEvent>()

  /**
   * The stored compact-view choice written by setCompactView; an unset value reads as false.
   */
  val notificationsEnabledFlow =
    preferencesContent.myShipmentsCompactViewEnabled.observe().map {
        it ?: false
      }.asLiveData()

 val shipmentListLiveData : MutableLiveData<List<Shipment>> = MutableLiveData<List<Shipment>>()
  /**
   * Observers get a list only when it differs by equals from the last one, so reposting an equal
   * list does nothing.
   */
  val shipmentList = shipmentListLiveData.distinctUntilChanged()

  var pendingRefresh = false

  /**
   * Candidates for publishNotifiedShipments, keyed by shipment key; successful removals and
   * clearShipments drop entries.
   */
  val notifiedShipments = mutableMapOf<String, Shipment>()


  /**
   * Keying by shipment key makes a reloaded page replace entries instead of duplicating them; the
   * size is the offset of the next page when not resetting.
   */
  val shipmentsByKey = mutableMapOf<String, Shipment>()


  /**
   * -1 until a load or clear sets it; otherwise the feed total minus locally stored shipments,
   * moved by one on each add or remove.
   */
  var totalShipments = -1
  val uiState = events.toLiveData()

  /** The list's load states, each once. */
  val listState get() = publicLiveData

  /** The shipments the list shows, after the filters. */
  val shipmentsLiveData: LiveData<State> get() = stateLiveData

  val activeFilters = mutableSetOf<ShipmentFilter>()

  /** The filters the list applies (the same set as [activeFilters]). */
  val filterSet get() = activeFilters

  private var needsReload = true

  var pendingNotificationCount = -1

  /**
   * Shipments with null notification information or a blank identifier are skipped; postValue lets
   * this run off the main thread.
   */
  fun publishNotifiedShipments() {
    val shipmentList: MutableList<Shipment> = ArrayList()
    for (s in notifiedShipments.values) {
      val behaviorInfo = s.notificationInformation
      val notificationId = behaviorInfo?.notificationIdentifier
      if (notificationId != null && notificationId.isNotBlank()) {
        shipmentList.add(s)
      }
    }

    shipmentListLiveData.postValue(shipmentList)
  }

  init {
    // The weak reference keeps the handler from holding this view model alive; sign-in results
    // then arrive in handleAuthentication.
    authenticationHandler.addAuthUserEventListener(WeakReference(this), null)
  }

  /**
   * With notifyState true, lastLoadTime becomes 0, so 0 <= now - 3600000 holds and a load starts.
   * The offset parameter only reaches y8, since getMyShipmentList computes its own.
   */
  fun loadShipments(limit: Int = 100, updatePolicy: CachePolicy = CachePolicy.CACHE_AND_NETWORK, notifyState: Boolean = false, offset: Int = 0) {
    if (authenticationHandler.currentAuthState !is AuthenticationHandler.AuthState.LoggedIn) return

    if (notifyState) lastLoadTime = 0

    if(lastLoadTime <= (System.currentTimeMillis() - 3600000)) { // 1 hour
      viewModelScope.launch {
        getMyShipmentList(limit, updatePolicy, reset = false, notifyState = notifyState)
        // The shipments waiting to be collected (their pick-up codes), all pages of the feed.
        y8.loadAllShipments(this@MyShipmentViewModel, offset, limit, updatePolicy, notifyState)
      }
    }
  }

  /** Shows the list compact (true) or as cards; the choice is kept. */
  fun setCompactView(enabled: Boolean) {
    viewModelScope.launch { preferencesContent.myShipmentsCompactViewEnabled.set(enabled) }
  }

  fun addShipment(parcel: Shipment) {
    if (authenticationHandler.currentAuthState !is AuthenticationHandler.AuthState.LoggedIn) return

    shipmentRepository.saveShipment(parcel)

    shipmentsByKey[parcel.key] = parcel

    events.send(UiEvent.ShowListUpdated)
    // The prefix increment updates the field before State is built, so a total of 5 is posted as
    // 6.
    postState(State(getSortedShipments(),++totalShipments))
  }

  fun removeLastShipment() {
    if (authenticationHandler.currentAuthState !is AuthenticationHandler.AuthState.LoggedIn) return

    if(shipmentRepository.getShipments().isNotEmpty()){
      // Only the last stored shipment leaves the list, with its removal snackbar (whose end removes
      // it for good, as after a swipe), and the total is decremented once.
      val last = shipmentRepository.getShipments().last()
      events.send(UiEvent.ShowRemoveProgress(last))
      shipmentsByKey.remove(last.key)
      postState(State(getSortedShipments(),--totalShipments))

    }
  }

  fun getMyShipmentList(
    limit: Int,
    updatePolicy: CachePolicy,
    reset: Boolean,
    notifyState: Boolean
  ) {
    if (authenticationHandler.currentAuthState !is AuthenticationHandler.AuthState.LoggedIn) return

    // Example: 20 shipments in the map give offset 20. Locally stored keys are removed from the
    // map, so it can hold fewer than were fetched.
    val offset = if (reset) 0 else shipmentsByKey.size

    // States reach the screen only when notifyState is true, wrapped in Event so each is handled
    // once.
    fun setValue(state: ListState) {
      if (notifyState) liveData.postValue(Event(state))
    }

    setValue(ListState.Loading)

    viewModelScope.launch {
      shipmentRepository.loadShipmentFeed(limit, offset, updatePolicy)
        .collectLatest {
          val listState = when (it) {
            is Resource.Success -> {
              val shipments = it.value.shipments

              // Clearing waits for data, so a reset does not blank the list while loading.
              if (reset) shipmentsByKey.clear()

              val incomingShipments = shipments.associateBy { it.key }
              shipmentsByKey.putAll(incomingShipments)

              // Drop the shipments the repository already holds locally
              shipmentRepository.getShipments().forEach { shipment ->
                shipmentsByKey.remove(shipment.key)
              }

              // Example: a feed total of 30 with 4 stored locally gives 26.
              totalShipments = it.value.totalShipments - shipmentRepository.getShipments().size
              postState(State(getSortedShipments(),totalShipments))

              ListState.Content
            }
            is Resource.Empty -> ListState.ShowError(null)
            is Resource.Failure -> ListState.ShowError(it.error)
          }

          setValue(listState)
        }
    }
  }

  /**
   * The "try again" of a failed removal: the shipment of [key], put back into the list, leaves it again with its
   * undo snackbar.
   */
  fun loadShipments(key: String) = removeShipmentByKey(key)

  fun removeShipmentByKey(key: String) {
    if (authenticationHandler.currentAuthState !is AuthenticationHandler.AuthState.LoggedIn) return

    // An unknown key does nothing, and the total stays as it is.
    shipmentsByKey[key]?.let { shipment ->
      shipmentRepository.removeShipment(shipment)

      events.send(UiEvent.ShowRemoveProgress(shipment))
      shipmentsByKey.remove(key)
      postState(State(getSortedShipments(),--totalShipments))
    }
  }

  /**
   * Local state changes only after the server confirms the removal.
   */
  fun removeShipment(shipment: Shipment){

    viewModelScope.launch {
      val id = shipment.id

      if (id == null) {
        AppLogger.logWarning("removeShipment: id was null $shipment", null)
        return@launch
      }

      val resource = if (shipment.isRecipient) {
        shipmentRepository.removeReceivedShipment(id)
      } else {
        shipmentRepository.removeSentShipment(id)
      }

      when (resource) {
        is Resource.Success -> {
          // Saving the removed shipment puts its key in getShipments, so the reload below drops it
          // from the map again.
          shipmentRepository.saveShipment(shipment)

          shipmentsByKey.remove(shipment.key)
          postState(State(getSortedShipments(), --totalShipments))

          events.send(
            UiEvent.ShowRemoveResult(resource.value, shipment)
          )

          notifiedShipments.remove(shipment.key)
          // Decremented on every successful removal, even when the shipment was not in
          // notifiedShipments.
          pendingNotificationCount--
          publishNotifiedShipments()

          // Replaces the map with the first 10 shipments from the network, without reporting load
          // states.
          getMyShipmentList(
            limit = 10,
            updatePolicy = CachePolicy.NETWORK_ONLY,
            reset = true,
            notifyState = false
          )
        }

        // A null result is handled like a failure.
        null,
        is Resource.Empty,
        is Resource.Failure -> {
          events.send(
            UiEvent.ShowRemoveResult(false, shipment)
          )
        }
      }
    }

  }

  override suspend fun handleAuthentication(request: AuthenticationHandler.SignInResult) {
    // The work is launched, so this returns before any clearing happens; needsReload is set for
    // every result.
    viewModelScope.launch {
      needsReload = true

      if(request is AuthenticationHandler.SignInResult.SignInFailure){
        clearShipments()
      }
    }
  }

  /**
   * Uses the companion's ordering: newest lastEventDate first, ties broken by key.
   */
  fun getSortedShipments() = shipmentsByKey.values.sorted()

  /** Shows [state] in the list at once; on the main thread, where [postState] would hand it off. */
  fun setState(state: State) {
    stateLiveData.value = state
  }

  fun applyFilters(shipments: Map<String, Shipment>, filters: List<ShipmentFilter>): Map<String, Shipment> {
    // Returns the input when every given filter is active or none is. Example: active {A, B} with
    // filters [A, C] returns what A alone keeps. For keys kept by several filters, the last
    // filter's entry wins.
    if (activeFilters.containsAll(filters) || activeFilters.none { it in filters }) {
      return shipments
    }

    return filters
      .filter { it in activeFilters }
      .flatMap { it.filter(shipments).entries }
      .associateTo(mutableMapOf()) { it.toPair() }
  }

  fun clearShipments() {
    shipmentsByKey.clear()
    // Zero rather than -1, so a cleared list reads as loaded and empty.
    totalShipments = 0

    shipmentRepository.clearShipments()
    shipmentRepository.refreshShipments()

    postState(State(emptyList(),0))

    notifiedShipments.clear()
    pendingNotificationCount = 0
    lastLoadTime = 0

    shipmentListLiveData.postValue(emptyList())
  }


  /**
   * The load states reported through listState.
   */
  sealed class ListState {
    data class ShowError(val error: ApiError? = null) : ListState()
    object Loading : ListState()
    object Content : ListState()
  }

  sealed class UiEvent {
    data class ShowRemoveProgress(val shipment: Shipment) : UiEvent()
    data class ShowRemoveResult(val isSuccessful: Boolean, val shipment: Shipment) : UiEvent()
    object ShowListUpdated : UiEvent()
  }

  /**
   * totalShipments can differ from shipments.size, since it counts the feed total minus locally
   * stored shipments.
   */
  data class State(
    val shipments: List<Shipment>,
    val totalShipments: Int
  )

  /**
   * Both public functions give the same order and can be called statically from Java.
   */
  companion object {
    /** The shipments in the list's order. */
    @JvmStatic
    fun accessSorted(shipments: Collection<Shipment>): List<Shipment> = shipments.sorted()

    /** The shipments in the list's order (the same as [accessSorted]). */
    @JvmStatic
    @JvmName("sortedShipments")
    fun sorted(shipments: Collection<Shipment>): List<Shipment> = accessSorted(shipments)

    // Newest event first
    private fun Collection<Shipment>.sorted(): List<Shipment> =
      sortedWith(compareBy(Shipment::lastEventDate).reversed().thenBy { it.key })
  }
}
