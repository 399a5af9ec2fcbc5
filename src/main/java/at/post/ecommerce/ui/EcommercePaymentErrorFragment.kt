/*
 * Shows the collection service payment error screen and passes the user's choice back to the
 * CollectionServiceViewModel shared across the navigation_collection_service graph. Both buttons
 * and an early resume go through navigateUp, which sets a final view state, resets the canLoad and
 * canSubmit flags and then pops this screen. The binding is built by hand in createBinding, and
 * every later cast of binding relies on it returning a
 * FragmentCollectionServicePaymentErrorBinding.
 */
package at.post.ecommerce.ui

import analytics.AnalyticsTracker.AnalyticsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import errors.ApiError
import at.post.app.R
import at.post.app.ui.element.PagButtonView
import at.post.app.ui.element.PagHeaderView
import at.post.app.ui.element.PagTextView
import at.post.ecommerce.viewmodel.CollectionServiceViewModel
import databinding.FragmentCollectionServicePaymentErrorBinding
import app.ecommerce.handlers.EcommercePaymentErrorFragmentBase
import app.ecommerce.handlers.PaymentRedirectObserver
import app.ecommerce.handlers.CollectionServiceObserver
import app.livedata.event.LiveDataObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

class EcommercePaymentErrorFragment : EcommercePaymentErrorFragmentBase<ViewBinding>() {
    override val screenEvent: AnalyticsScreen? = AnalyticsScreen.COLLECTION_SERVICE_PAYMENT_ERROR

    /**
     * Scoped to the navigation_collection_service graph, so this instance and its state are shared
     * with the other fragments of that graph rather than owned by this screen.
     */
    val viewModel: CollectionServiceViewModel by hiltNavGraphViewModels(R.id.navigation_collection_service)

    override fun onResume() {
        super.onResume()
        // Resuming while canSubmit is false leaves at once with Finished, and navigateUp then sets
        // canSubmit to true on the shared view model.
        if (!viewModel.canSubmit) {
            navigateUp(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentCollectionServicePaymentErrorBinding).btnGoToCheckout.setOnClickListener {
            navigateUp(true)
        }
        (binding as FragmentCollectionServicePaymentErrorBinding).btnTryAgain.setOnClickListener {
            navigateUp(false)
        }
        // While the shared view model is loading, try again shows progress and checkout is
        // disabled so neither fires twice.
        // A payment page the checkout opened already (its state handler's) is not opened again here.
        viewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(CollectionServiceObserver::class, PaymentRedirectObserver(this)))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_collection_service_payment_error, null, false)
        // missingId is advanced before each lookup, so on failure it names the first view that was
        // not found. For example, if btn_go_to_checkout exists but btn_try_again does not, the
        // exception names btn_try_again.
        var missingId = R.id.btn_go_to_checkout
        val btnGoToCheckout = ViewBindings.findChildViewById(view, R.id.btn_go_to_checkout) as PagButtonView?
        if (btnGoToCheckout != null) {
            missingId = R.id.btn_try_again
            val btnTryAgain = ViewBindings.findChildViewById(view, R.id.btn_try_again) as PagButtonView?
            if (btnTryAgain != null) {
                missingId = R.id.description_text
                // description_text and header are only checked for presence, because the binding
                // keeps just the root and the two buttons.
                if (ViewBindings.findChildViewById(view, R.id.description_text) as PagTextView? != null) {
                    missingId = R.id.header
                    if (ViewBindings.findChildViewById(view, R.id.header) as PagHeaderView? != null) {
                        // The root is cast to ScrollView, so the layout's top element must be one.
                        return FragmentCollectionServicePaymentErrorBinding(view as ScrollView, btnGoToCheckout, btnTryAgain)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * showError picks the state the view model receives: true sends ShowPaymentError with a new
     * ApiError and null as its second value, and false sends Finished.
     */
    fun navigateUp(showError: Boolean) {
        if (showError) {
            viewModel.setValue(CollectionServiceViewModel.ViewState.ShowPaymentError(ApiError(), null))
        } else {
            viewModel.setValue(CollectionServiceViewModel.ViewState.Finished)
        }
        // The flags are set before navigation is scheduled, so anything reading the view model
        // after this screen closes sees canLoad false and canSubmit true.
        viewModel.canLoad = false
        viewModel.canSubmit = true
        // Navigation runs in the view model's scope after a 5 ms delay, so the launched job is not
        // tied to this fragment's view lifecycle.
        viewModel.viewModelScope.launch {
            delay(5L)
            findNavController().navigateUp()
        }
    }

    fun setLoadingState(isLoading: Boolean) {
        // Both the loading look of try again and the enabled state of checkout follow the single
        // isLoading flag.
        with(binding as FragmentCollectionServicePaymentErrorBinding) {
            btnTryAgain.loading = isLoading
            btnGoToCheckout.isEnabled = !isLoading
        }
    }
}
