/*
 * Renders each parcel stamp view state on its fragment. It switches between the loading, content
 * and error views and keeps the view model's parcel stamp request in step with what is shown. A
 * selected delivery option shows that option and the request's country, then asks for products.
 * The products state rebuilds the list and marks the product matching the chosen parcel size.
 */
package app.ecommerce.handlers

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import at.post.app.R
import at.post.ecommerce.ui.ParcelStampFragment
import at.post.ecommerce.ui.model.ProductUi
import at.post.ecommerce.viewmodel.ParcelStampFragmentViewModel
import app.ui.isDarkMode

class ParcelStampEventObserver(val fragment: ParcelStampFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val viewState = value as ParcelStampFragmentViewModel.ViewState

        with(fragment) {
            when (viewState) {
                // Loading hides the content, turns off the error view and plays the logo animation
                // that matches dark or light mode.
                ParcelStampFragmentViewModel.ViewState.LoadingState -> {
                    with(binding) {
                        contentLayout.isGone = true
                        loadingView.root.isVisible = true
                        loadingView.animationView.run {
                            setAnimation(if (requireContext().isDarkMode()) R.raw.post_logo_dark else R.raw.post_logo_light)
                            playAnimation()
                        }
                    }
                    showError(false)
                }
                is ParcelStampFragmentViewModel.ViewState.Success -> {
                    // The shipper's last address is requested on every success; the
                    // ShipperLastAddress branch below stores an address when one is delivered.
                    viewModel.getShipperLastAddress()
                    hideLoading()
                    showContent(true)
                    showError(false)

                    // The first country becomes the default selection. If the stamp or its country
                    // list is null or empty, nothing is selected and the handler returns.
                    viewState.parcelStamp?.countries?.firstOrNull()?.run {
                        viewModel.selectCountry(this)
                        showCountry(this)
                    } ?: return
                }
                is ParcelStampFragmentViewModel.ViewState.SelectedCountry -> {
                    hideLoading()
                    showContent(true)
                    showError(false)
                    viewModel.selectCountry(viewState.country)
                    showCountry(viewState.country)
                }
                is ParcelStampFragmentViewModel.ViewState.SelectedDeliveryOption -> {
                    hideLoading()
                    val deliveryOption = viewState.deliveryOptions
                    // A null option leaves the delivery view and the request untouched and returns
                    // early.
                    deliveryOption?.let { option ->
                        showDeliveryOption(option)
                        val country = viewModel.parcelStampRequest.country
                        showCountry(country)
                        viewModel.showProductsFor(option, country)
                        viewModel.parcelStampRequest.deliveryOption = option
                    } ?: return
                }
                is ParcelStampFragmentViewModel.ViewState.ShowProducts -> {
                    hideLoading()
                    // The fragment's own list is cleared and refilled, and the adapter is given
                    // that same list before notifyDataSetChanged redraws it.
                    productUis.clear()
                    val products = viewState.products.map { product ->
                        val productUi =
                            ProductUi(requireContext(), product, languagesProvider.locales.first())
                        // A product is selected when its size equals the request's parcel size
                        // selection, and each selected product is written into the request, so if
                        // two products match, the later one is kept.
                        productUi.isSelected =
                            viewModel.parcelStampRequest.parcelSizeSelection == productUi.productSize
                        if (productUi.isSelected) {
                            viewModel.parcelStampRequest.product = product
                        }
                        return@map productUi
                    }
                    productUis.addAll(products)
                    adapter.products = productUis
                    updateNextButton()
                    adapter.notifyDataSetChanged()
                }
                is ParcelStampFragmentViewModel.ViewState.Error -> {
                    hideLoading()
                    showContent(false)
                    showError(true)
                }
                is ParcelStampFragmentViewModel.ViewState.RestoreSelectionState -> {
                    showCountry(viewModel.parcelStampRequest.country)
                    showDeliveryOption(viewModel.parcelStampRequest.deliveryOption)
                    viewModel.showProductsFor(
                        viewModel.parcelStampRequest.deliveryOption,
                        viewModel.parcelStampRequest.country
                    )
                }
                is ParcelStampFragmentViewModel.ViewState.ShipperLastAddress -> {
                    // The delivered address is converted and kept on the view model; nothing on
                    // screen changes here.
                    viewModel.userAddress = viewState.address.toUserAddressModel()
                }
                else -> Unit
            }
        }
    }
}
