/*
 * Rebuilds the size dialog's product list whenever a products state arrives and ignores every
 * other state. Each product is marked selected, and also opaque, when its size equals the size
 * derived from the dialog's size argument.
 */
package app.ecommerce.handlers

import androidx.lifecycle.Observer
import at.post.ecommerce.ui.ParcelStampSelectSizeDialogFragment
import at.post.ecommerce.ui.model.ProductUi
import at.post.ecommerce.viewmodel.ParcelStampFragmentViewModel
import app.logging.PagLogger

class ParcelStampSizeObserver(val fragment: ParcelStampSelectSizeDialogFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val viewState = value as ParcelStampFragmentViewModel.ViewState

        if (viewState is ParcelStampFragmentViewModel.ViewState.ShowProducts) {
            fragment.run {
                adapter.products = viewState.products.map { product ->
                    val productUi =
                        ProductUi(requireContext(), product, sizeSettings.locales.first(), true)
                    productUi.isSelected =
                        productUi.productSize == ProductUi.getParcelStampSize(sizeArgument?.let {
                            try {
                                it.toInt()
                            } catch (e: Exception) {
                                PagLogger.logError(e.toString(), e)
                                0
                            }
                        } ?: 0)
                    productUi.isOpaque = productUi.isSelected
                    return@map productUi
                }
            }
        }
    }
}
