/*
 * Lets the user choose a storage place for a shipment redirect, including a free-text place, and
 * allows saving only after consent. onViewCreated wires the toolbar, save button, consent box,
 * text validator and place list. Places arrive from storageLocationHandler into items, and each
 * update makes the recycler rebuild its models. selectedPlaceType drives both
 * updateOtherPlaceField and updateSaveButtonState, so it must be set before either is called.
 * onDestroyView detaches the listeners attached in onViewCreated.
 */
package at.post.shipment.ui

import analytics.AnalyticsTracker.AnalyticsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Observer
import app.listeners.DispatchingClickListener2
import androidx.navigation.fragment.navArgs
import at.post.app.R
import at.post.shipment.api.StorageLocationHandler
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import at.post.shipment.ui.viewmodel.ShipmentRedirectPlaceViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import dagger.hilt.android.AndroidEntryPoint
import app.shipment.databinding.FragmentShipmentRedirectPlaceBinding as ShipmentRedirectBinding
import javax.inject.Inject
import at.post.shipment.api.model.StorageLocation
import app.livedata.event.LiveDataObserver
import app.location.listeners.LocationEventObserver
import app.intent.FragmentNavigationHelper
import app.shipment.ui.ConsentCheckedChangeListener
import shipmentui.PlaceOtherValidator
import app.shipment.ui.RedirectPlacesModelsBuilder
import app.shipment.ui.ShipmentRedirectPlaceBaseFragment
import app.navigation.options.KeyboardAndViewUtils
import app.navigation.options.observeChanges

@AndroidEntryPoint
class ShipmentRedirectPlaceFragment : ShipmentRedirectPlaceBaseFragment<ShipmentRedirectBinding>() {

  private val analyticsScreen =
    AnalyticsScreen.SHIPMENTS_DETAILS_PREFERRED_PLACE_OF_DEPOSIT

  internal val navArgs: ShipmentRedirectPlaceFragmentArgs by navArgs()

  internal val placeViewModel: ShipmentRedirectPlaceViewModel by viewModels()

  /**
   * Scoped to the navigation_shipment graph, so this screen shares one instance with the graph's
   * other screens.
   */
  internal val detailViewModel: ShipmentDetailViewModel by hiltNavGraphViewModels(R.id.navigation_shipment)

  /**
   * Cleared before each refill, so a repeated Available state replaces the list instead of
   * appending to it.
   */
  internal val items = ArrayList<StorageLocation>()

  @Inject
  lateinit var storageLocationHandler: StorageLocationHandler

  /**
   * Null means no place is chosen yet, which keeps saving disabled.
   */
  var selectedPlaceType: String? = null

  /**
   * Shows the free-text field only for the "sonstige" type, focusing it and opening the keyboard,
   * and otherwise hides the keyboard; returns whether that type is selected.
   */
  internal fun updateOtherPlaceField(): Boolean {
    val checked = selectedPlaceType == OTHERS
    with(binding.tvPlaceOther) {
      isVisible = checked

      if (checked) {
        // Prefills from the view model only when the field is blank, so text the user already
        // typed is kept.
        if (text.isBlank()) {
          text = placeViewModel.place
        }
        requestFocus()
        KeyboardAndViewUtils.showKeyboard(requireView())
      } else {
        KeyboardAndViewUtils.hideKeyboard(requireView())
      }
    }
    return checked
  }

  override val screenEvent get() = analyticsScreen

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    FragmentNavigationHelper.setupToolbar(this, binding.placeToolbar)

    // The asterisk marks the consent as required, matching the save rule in updateSaveButtonState.
    binding.cbAccept.text = "${PagStr.shipmentRedirectConsentText(context)}*"

    binding.btnSave.setOnClickListener(DispatchingClickListener2(this, 18))

    val emptyFieldError = pagStr(PagStr.GeneralErrorEmptyField)
    binding.tvPlaceOther.requireText(emptyFieldError, PlaceOtherValidator(this))

    // The second argument selects the action inside the shared listener class
    binding.cbAccept.setOnCheckedChangeListener(ConsentCheckedChangeListener(this, 1))

    binding.recyclerView.withModels(buildModels = RedirectPlacesModelsBuilder(this))

    // Only the Available state changes the list, so other states leave the previous places shown.
    storageLocationHandler.observableState.observeChanges(viewLifecycleOwner, Observer { state -> (state as? StorageLocationHandler.State.Available)?.let { items.clear(); items.addAll(it.places); binding.recyclerView.requestModelBuild() } })
    // Starts the load whose resulting state reaches the observer above.
    storageLocationHandler.loadStorageLocations()

    placeViewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null, LocationEventObserver(this, 4)))
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
    ShipmentRedirectBinding.inflate(inflater)

  /**
   * Listeners are removed before super so no callback reaches the fragment after its view is gone.
   */
  override fun onDestroyView() {
    binding.placeToolbar.setNavigationOnClickListener(null)
    binding.btnSave.setOnClickListener(null)
    binding.cbAccept.setOnCheckedChangeListener(null)

    super.onDestroyView()
  }

  companion object {
    private const val defaultIndex = 0

    // Place key for a place entered as free text
    private const val OTHERS = "sonstige"
  }

  /** The consent box changed: saving needs it checked. */
  internal fun onConsentChanged() = updateSaveButtonState()

  /**
   * Reduces to: consent checked, a type chosen, and either a type other than "sonstige" or
   * non-blank text. Example: with consent checked, "sonstige" selected and blank text, the button
   * stays disabled; typing any text enables it.
   */
  internal fun updateSaveButtonState() {
    val isSaveButtonEnabled = binding.cbAccept.isChecked &&
        selectedPlaceType != null && (selectedPlaceType != OTHERS ||
        selectedPlaceType == OTHERS && !binding.tvPlaceOther.text.isBlank())
    binding.btnSave.isEnabled = isSaveButtonEnabled
  }
}
