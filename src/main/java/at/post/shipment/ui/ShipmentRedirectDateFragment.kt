/*
 * Shows the screen where a redirect date is chosen for one shipment. onViewCreated copies the
 * shipment and its possible redirections from the navigation arguments into the lateinit fields,
 * so those fields must not be read before the view exists. It then sets up the toolbar, builds the
 * action button, hands the fragment to RedirectDateModelsBuilder for the list and observes the
 * fragment's view model for the life of the view. A second view model, for shipment details, is
 * shared across the navigation_shipment graph.
 */
package at.post.shipment.ui

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import at.post.app.R
import at.post.shipment.api.model.PossibleRedirections
import at.post.shipment.api.model.Shipment
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import at.post.shipment.ui.viewmodel.ShipmentRedirectDateViewModel
import at.post.strings.PagStr
import app.shipment.databinding.FragmentShipmentRedirectDateBinding
import app.ui.item.ButtonItem
import app.livedata.event.LiveDataObserver
import app.shipment.ui.HiltRedirectDateFragment
import app.shipment.ui.RedirectDateModelsBuilder
import app.callbacks.EcommerceThanksButtonsInnerLambda
import app.listeners.ActionListener
import app.intent.FragmentNavigationHelper

class ShipmentRedirectDateFragment :
    HiltRedirectDateFragment<FragmentShipmentRedirectDateBinding>() {

  override val screenEvent: AnalyticsTracker.AnalyticsScreen =
      AnalyticsTracker.AnalyticsScreen.SHIPMENTS_DETAILS_PREFERRED_DAY

  /**
   * Read lazily from the fragment's arguments on first access, and throws if either required
   * argument is missing or null.
   */
  internal val args: ShipmentRedirectDateFragmentArgs by navArgs()

  lateinit var shipment: Shipment
  lateinit var possibleRedirections: PossibleRedirections
  /**
   * Both flags start false and are read by createPageConfig when it builds the button, so they
   * only take effect if set before that call.
   */
  internal var isSelectionRequired = false
  internal var isEditable = false

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
      FragmentShipmentRedirectDateBinding.inflate(inflater)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    shipment = args.shipment
    possibleRedirections = args.possibleRedirections

    FragmentNavigationHelper.setupToolbar(this, binding.shipmentRedirectDateToolbar)
    createPageConfig()
    // Attaches the epoxy controller to the recycler view
    binding.recyclerView.withModels(
        RedirectDateModelsBuilder(this))

    // Each state of the view model locks or unlocks the choice and, after a redirect, goes back
    // to the details.
    viewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null, EcommerceThanksButtonsInnerLambda(this, 6)))
  }

  override fun onDestroyView() {
    // Removes the navigation click listener before the view goes away, so the toolbar no longer
    // holds a callback to this fragment.
    binding.shipmentRedirectDateToolbar.setNavigationOnClickListener(null)
    super.onDestroyView()
  }

  /**
   * Builds a new button item from the current flag values and binds its onClick to an
   * ActionListener on this fragment; the flags are read only once, so later changes do not reach
   * an item already built.
   */
  internal fun createPageConfig() = ButtonItem(
      PagStr.ShipmentOptionActivate, isSelectionRequired, isEditable
  ).also { buttonCallback ->
    buttonCallback.onClick = ActionListener(this, 19)
  }

  companion object {
    const val DEFAULT_POSITION = 0
  }

  /**
   * Scoped to this fragment, so it survives configuration changes but not the fragment's removal.
   */
  internal val viewModel: ShipmentRedirectDateViewModel by viewModels()
  /**
   * Scoped to the navigation_shipment graph's back stack entry, so every fragment in that graph
   * shares one instance.
   */
  internal val shipmentDetailViewModel: ShipmentDetailViewModel by hiltNavGraphViewModels(R.id.navigation_shipment)

  /**
   * Starts at -1, outside any valid list index.
   */
  internal var selectedIndex: Int = -1
}
