/*
 * Shows the parcel-stamp shipment methods. The delivery options passed in as navigation arguments
 * become the input for the recycler view's list models, and an info button opens a dialog with
 * fixed service-information text. The view model is scoped to the collection-service navigation
 * graph, so any fragment that asks for it with the same graph id gets the same instance.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.binding.FragmentParcelstampShipmentMethodBinding as DimensionsAdapter
import app.ecommerce.handlers.ShipmentMethodModelsBuilder
import app.intent.BaseBindingFragment
import app.intent.FragmentNavigationHelper
import at.post.app.R
import at.post.ecommerce.viewmodel.ParcelStampFragmentViewModel

/** Fragment displaying the parcel stamps shipment method based on the delivery options selected */
class ParcelStampShipmentMethodFragment :
    BaseBindingFragment<DimensionsAdapter>() {

    /** The view model reference object, scoped to the collection service navigation graph  */
    val viewModel: ParcelStampFragmentViewModel by hiltNavGraphViewModels(R.id.navigation_collection_service)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DimensionsAdapter {
        return DimensionsAdapter.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.parcelstampShipmentMethodToolbar
        FragmentNavigationHelper.setupToolbar(this, toolbar)
        // fromBundle throws IllegalArgumentException if deliverOptions, country or deliverOption
        // is missing. This screen must therefore be reached with all three keys present, even
        // though only the options array is used below and the other two may hold null.
        val navigationArguments =
                ParcelStampShipmentMethodFragmentArgs.fromBundle(requireArguments())
        // The array is copied into a List in its original order, and an empty array gives an empty
        // list.
        val deliveryMethods = navigationArguments.deliverOptions.toList()

        binding.tvInfoButton.setOnClickListener {
            // Both dialog strings are resolved from resources each time the button is clicked, so
            // they follow the current configuration's locale.
            findNavController().navigate(ParcelStampShipmentMethodFragmentDirections
                    .toParcelStampInfoDialog(
                            resources.getString(R.string.dialog_service_information_header),
                            resources.getString(R.string.dialog_service_information_body)))
        }

        binding.recyclerView.withModels(ShipmentMethodModelsBuilder(deliveryMethods, this))
    }

    companion object {
        const val ZERO = 0
    }
}
