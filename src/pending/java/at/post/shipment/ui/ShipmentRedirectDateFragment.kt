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
import livedata.LiveDataObserver
import app.shipment.ui.HiltRedirectDateFragment
import app.shipment.ui.RedirectDateModelsBuilder
import toolbar.setupToolbar

internal class ShipmentRedirectDateFragment :
    HiltRedirectDateFragment<FragmentShipmentRedirectDateBinding>() {

  override val analyticsScreen: AnalyticsTracker.AnalyticsScreen =
      AnalyticsTracker.AnalyticsScreen.SHIPMENTS_DETAILS_PREFERRED_DAY

  private val args: ShipmentRedirectDateFragmentArgs by navArgs()

  lateinit var shipment: Shipment
  lateinit var possibleRedirections: PossibleRedirections
  private var isSelectionRequired = false
  private var isEditable = false

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
      FragmentShipmentRedirectDateBinding.inflate(inflater)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Args are read here rather than at construction because navArgs reads the fragment arguments
    // lazily on first access.
    shipment = args.shipment
    possibleRedirections = args.possibleRedirections

    setupToolbar(binding.shipmentRedirectDateToolbar)
    createPageConfig()
    // Attaches the epoxy controller to the recycler view
    binding.recyclerView.M0(
        RedirectDateModelsBuilder(this))

    // The observer runs on every emission from the view model, so the flags below always reflect
    // the latest item.
    viewModel.liveData.observe(viewLifecycleOwner, LiveDataObserver(null) { (item, screen) ->
      isSelectionRequired = item.isPreSelectionAvailable
      isEditable = item.action.isEnabled
      // The preselected index replaces any earlier choice, including the initial -1.
      selectedIndex = item.preselectedIndex
      binding.recyclerView.apply {
        // Models are rebuilt only after all three fields change, so a build never sees
        // half-updated state.
        requestModelBuild()
      }
    })
  }

  override fun onDestroyView() {
    // The listener is cleared before super so the toolbar does not keep a reference to this
    // fragment's destroyed view.
    binding.shipmentRedirectDateToolbar.setNavigationOnClickListener(null)
    super.onDestroyView()
  }

  /**
   * Reads isSelectionRequired and isEditable once, when called, so later changes to those fields
   * do not reach this item.
   */
  private fun createPageConfig() = ButtonItem(
      PagStr.ShipmentOptionActivate, isSelectionRequired, isEditable
  ).also { buttonCallback ->
    buttonCallback.buttonClickListener = {
      shipmentDetailViewModel.attemptRedirect(requireContext(), shipment, possibleRedirections)
      findNavController().navigate(ShipmentRedirectDateFragmentDirections.toShipmentDetail())
    }
  }

  companion object {
    const val DEFAULT_POSITION = 0
  }

  private val viewModel: ShipmentRedirectDateViewModel by viewModels()
  /**
   * Scoped to the navigation_shipment graph, so every fragment in that graph shares one instance.
   */
  private val shipmentDetailViewModel: ShipmentDetailViewModel by hiltNavGraphViewModels(R.id.navigation_shipment)

  /**
   * -1 means nothing is selected until the first item arrives.
   */
  protected var selectedIndex: Int = -1
}
