/*
 * Turns checkout view states into changes on the ECommerceCheckoutFragment: the loading state,
 * coupon views, the order binding, payment redirects and error snackbars. Every state first clears
 * the loading indicator and any error on the coupon code field. ShowOrder rebuilds the fragment's
 * OrderUi. Error states are shown either at the coupon input or as a snackbar, depending on the
 * error code. Dismissed goes on to post the order, and OrderError leaves the screen.
 */
package app.ecommerce.handlers

import android.net.Uri
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import at.post.ecommerce.api.model.CollectionTimeError
import at.post.ecommerce.ui.ECommerceCheckoutFragment
import at.post.ecommerce.ui.model.OrderUi
import at.post.ecommerce.viewmodel.CollectionServiceViewModel
import at.post.ecommerce.viewmodel.CollectionServiceViewModel.ViewState
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.google.android.material.snackbar.Snackbar
import androidx.lifecycle.Observer as ChangeObserver
import app.navigation.options.FragmentUtils

class CollectionServiceObserver(val fragment: ECommerceCheckoutFragment) : ChangeObserver<Any> {
    override fun onChanged(o: Any) {
        // Any value that is not a ViewState makes this cast throw.
        val event = o as CollectionServiceViewModel.ViewState
        fragment.updateLoading(false)
        // A coupon error from an earlier state would otherwise stay on the input after any later
        // state.
        fragment.binding.couponEnter.couponCode.error = null
        when {
            event == ViewState.Loading -> fragment.setCouponLoading(true)
            event == ViewState.Finished -> fragment.updateLoading(true)
            event is ViewState.ShowOrder -> {
                event.order?.let {
                    // The constructor arguments are evaluated before the assignment, so
                    // invoiceAddress, product and country are carried over from the previous
                    // OrderUi into the new one.
                    fragment.viewModel.order = OrderUi(
                        context = fragment.requireContext(),
                        order = it,
                        address = fragment.viewModel.order?.invoiceAddress,
                        locale = fragment.languagesProvider.locales.first(),
                        product = fragment.viewModel.order?.product,
                        country = fragment.viewModel.order?.country
                    )
                    // The snail-mail choice is taken from the checkbox so that rebuilding the
                    // order does not lose it.
                    fragment.viewModel.order?.isSnailMailSelected = fragment.binding.checkBox.isChecked
                    // With no coupon, only the plain coupon row is visible. With a coupon, the
                    // delete view is shown instead.
                    if (fragment.viewModel.order?.coupon == null) {
                        fragment.binding.coupon.root.isVisible = true
                        fragment.binding.couponEnter.root.isVisible = false
                        fragment.binding.couponDelete.root.isVisible = false
                    } else {
                        fragment.showCouponDeleteView()
                    }
                    fragment.binding.couponEnter.couponCode.text = ""
                } ?: run {
                    Snackbar.make(fragment.requireView(), fragment.pagStr(PagStr.ErrorsLoading), Snackbar.LENGTH_SHORT).show()
                }
                // This also runs when the order is null, so the binding then keeps whatever order
                // the view model already held.
                fragment.binding.order = fragment.viewModel.order
            }

            // Show error cases
            event is ViewState.ShowErrors -> {
                // Only the first error is looked at. A missing error object or an empty list gives
                // the generic snackbar below.
                event.error?.errors?.firstOrNull()?.let { error ->
                    val isCouponError = listOf(
                        "promotion-not-found",
                        "promotion-not-eligible",
                        "promotion-excluded",
                        "auto-promotion-not-found"
                    ).contains(error.code)
                    // Coupon errors are shown at the coupon input instead of a snackbar
                    val collectionTimeError = CollectionTimeError.from(error.code)
                    when {
                        isCouponError -> {
                            fragment.showCouponEnterView()
                            // The message resolved from the error is shown on the coupon field,
                            // with GeneralGenericError as the fallback text.
                            fragment.binding.couponEnter.couponCode.error = error.resolveMessage(
                                fragment.requireContext(),
                                PagStr.GeneralGenericError
                            )
                        }
                        collectionTimeError != null -> {
                            Snackbar.make(
                                fragment.requireView(),
                                error.resolveMessage(fragment.requireContext(), PagStr.GeneralGenericError),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        else -> {
                            Snackbar.make(
                                fragment.requireView(),
                                fragment.pagStr(PagStr.GeneralGenericError),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                } ?: Snackbar.make(fragment.requireView(), fragment.pagStr(PagStr.GeneralGenericError), Snackbar.LENGTH_SHORT).show()
            }

            event is ViewState.Idle -> {
                Snackbar.make(
                    fragment.requireView(),
                    fragment.pagStr(PagStr.CollectionserviceVoucherNotEligible),
                    Snackbar.LENGTH_SHORT
                ).show()
            }

            event is ViewState.ShowDeleteCouponError -> {
                fragment.showCouponDeleteView()
                Snackbar.make(fragment.requireView(), fragment.pagStr(PagStr.GeneralGenericError), Snackbar.LENGTH_SHORT).show()
            }

            event is ViewState.HandlePayment -> {
                // A missing payment or redirect URL shows a loading error instead of opening
                // anything.
                event.payment?.redirectUrl?.let {
                    with(fragment) {
                        FragmentUtils.openUri(fragment, Uri.parse(it))
                    }
                } ?: run {
                    Snackbar.make(fragment.requireView(), fragment.pagStr(PagStr.ErrorsLoading), Snackbar.LENGTH_SHORT).show()
                }
            }

            event is ViewState.ShowPaymentError -> {
                // The first error's resolved message is used when there is one. Otherwise the
                // generic error text is shown.
                event.error?.errors?.firstOrNull()?.let {
                    it.resolveMessage(fragment.requireContext(), PagStr.GeneralGenericError)
                }?.let {
                    Snackbar.make(fragment.requireView(), it, Snackbar.LENGTH_SHORT).show()
                } ?: run {
                    Snackbar.make(fragment.requireView(), fragment.pagStr(PagStr.GeneralGenericError), Snackbar.LENGTH_SHORT).show()
                }
            }

            event is ViewState.Dismissed -> {
                // Once the flow is dismissed, the order is posted through the view model.
                fragment.viewModel.postOrder()
            }

            event is ViewState.OrderError -> {
                fragment.findNavController().navigateUp()
            }
        }
    }
}
