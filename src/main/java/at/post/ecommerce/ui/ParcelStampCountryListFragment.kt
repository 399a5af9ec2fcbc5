/*
 * Lists the countries passed in the navigation arguments under sticky headers and lets the user
 * pick one for a parcel stamp. The list and the current choice come from
 * ParcelStampCountryListFragmentArgs and go into a CountriesController that drives the recycler
 * view. A tap writes the country into the selection of a view model shared across the
 * navigation_collection_service graph, publishes it as a SelectedCountry state and pops back.
 * Choosing a country other than the current one also resets size, recipient form, recipient and
 * user address.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import at.post.app.R
import at.post.ecommerce.api.model.Country
import at.post.ecommerce.ui.epoxy.CountriesController
import at.post.ecommerce.ui.model.ProductSize
import at.post.ecommerce.viewmodel.ParcelStampFragmentViewModel
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import databinding.FragmentParcelstampCountryListBinding as ShipmentDetailBinding
import app.intent.FragmentNavigationHelper
import app.ecommerce.handlers.ParcelStampCountryListFragmentBase
import app.location.model.LocationKind

class ParcelStampCountryListFragment : ParcelStampCountryListFragmentBase<ViewBinding>() {

    /**
     * Created in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var countriesController: CountriesController

    // Shared with the other screens of the collection service navigation graph
    private val viewModel: ParcelStampFragmentViewModel by hiltNavGraphViewModels(R.id.navigation_collection_service)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as ShipmentDetailBinding).apply {
            FragmentNavigationHelper.setupToolbar(this@ParcelStampCountryListFragment, parcelstampCountryListToolbar)
            val context = requireContext()
            val selectedCountry = ParcelStampCountryListFragmentArgs.fromBundle(requireArguments()).country
            // A null country is ignored: nothing changes and the screen stays open.
            val onCountrySelected: (Country?) -> Unit = {
                it?.let { country ->
                    val parcelStampFragmentViewModel = viewModel
                    val selection = parcelStampFragmentViewModel.selection
                    // Compared by ISO alpha-2 code before the selection is overwritten; with AT
                    // selected, picking DE gives true and resets the selection, while picking AT
                    // again gives false and keeps it.
                    parcelStampFragmentViewModel.isStampRequested = selection.country.countryIsoAlpha2Code != country.countryIsoAlpha2Code
                    if (parcelStampFragmentViewModel.isStampRequested) {
                        selection.parcelSizeSelection = ProductSize.SMALL
                        selection.recipientFormType = LocationKind.PrivateAddress
                        selection.recipient = null
                        selection.userAddress = null
                    }

                    if (parcelStampFragmentViewModel.isStampRequested) {
                        selection.userAddress = null
                        selection.recipient = null
                    }
                    // Assigned only after the comparison above, which needs the previous country.
                    selection.country = country
                    parcelStampFragmentViewModel.setValue(ParcelStampFragmentViewModel.ViewState.SelectedCountry(country))
                    // Returns to the screen that opened this list.
                    findNavController().navigateUp()
                }
            }

            countriesController = CountriesController(context, selectedCountry, onCountrySelected, editQuery)

            val layoutManager = StickyHeaderLinearLayoutManager(requireContext())
            recyclerView.layoutManager = layoutManager
            recyclerView.setController(countriesController)
            // The countries argument is read from the bundle a second time and handed to the
            // controller before a model build is requested.
            countriesController.listItems = (ParcelStampCountryListFragmentArgs.fromBundle(requireArguments()).countries.asList())
            recyclerView.requestModelBuild()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ShipmentDetailBinding.inflate(inflater)
}
