/*
 * Drives the checkout screen for a collection-service order. It binds the order held by a
 * CollectionServiceViewModel that is shared across the navigation_collection_service graph and
 * fills in the invoice address. Coupon, cart-delete, payment and snail-mail actions are forwarded
 * to that view model. Events from the view model's publicLiveData choose which of the three coupon
 * panels is visible, toggle the loading state and raise error snackbars, while a
 * CollectionServiceObserver built on this fragment listens to the same live data. An edited
 * invoice address comes back as a fragment result and is written into the order before the address
 * block is rebound.
 */
package at.post.ecommerce.ui

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import at.post.app.R
import at.post.ecommerce.ui.model.EcommerceSelectedServiceType
import at.post.ecommerce.viewmodel.CollectionServiceViewModel
import at.post.shared.model.EcoAddress
import at.post.strings.PagStr
import at.post.strings.pagStr
import app.ecommerce.handlers.ECommerceCheckoutFragmentBase
import app.ecommerce.handlers.CollectionServiceObserver
import app.binding.FragmentEcommerceCheckoutBinding
import app.livedata.event.LiveDataObserver
import extensions.setupCustomBackButton
import javax.inject.Inject
import kotlinx.coroutines.launch
import languages.LanguagesProvider
import theme.DarkModeUtils
import app.navigation.options.KeyboardAndViewUtils
import utils.observeEvent

class ECommerceCheckoutFragment : ECommerceCheckoutFragmentBase<FragmentEcommerceCheckoutBinding>() {

    /**
     * Filled in by field injection; because it is lateinit, reading it (or languagesProvider)
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tracker: LanguagesProvider

    /** The languages provider under the name the screen's state observer (CollectionServiceObserver) uses. */
    val languagesProvider: LanguagesProvider get() = tracker

    override val screenEvent = AnalyticsTracker.AnalyticsScreen.COLLECTION_SERVICE_CHECKOUT

    /**
     * Scoped to the navigation_collection_service graph, so every destination in that graph gets
     * the same instance and the order survives while the graph stays on the back stack.
     */
    val viewModel: CollectionServiceViewModel by hiltNavGraphViewModels(R.id.navigation_collection_service)

    /**
     * Exactly one of the three coupon panels is visible at a time; this one focuses the input and
     * raises the keyboard so the user can type the code at once.
     */
    fun showCouponEnterView() {
        binding.coupon.root.isVisible = false
        binding.couponEnter.root.isVisible = true
        binding.couponDelete.root.isVisible = false
        binding.couponEnter.input.requestFocus()
        KeyboardAndViewUtils.showKeyboard(requireView())
    }

    /**
     * The input is hidden here, so the keyboard is dismissed along with it.
     */
    fun showCouponDeleteView() {
        binding.coupon.root.isVisible = false
        binding.couponEnter.root.isVisible = false
        binding.couponDelete.root.isVisible = true
        KeyboardAndViewUtils.hideKeyboard(requireView())
    }

    // SetUps
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navArgs is lazy: the bundle is only parsed when args is first read, at the
        // selectedServiceType assignment, where a missing or null argument throws.
        val args: ECommerceCheckoutFragmentArgs by navArgs()

        binding.animationView.setAnimation(
            if (DarkModeUtils.isOnDarkMode(requireContext())) {
                R.raw.post_logo_dark
            } else {
                R.raw.post_logo_light
            },
        )

        setupCustomBackButton(binding.collectionServiceOrderToolbar)
        binding.collectionServiceOrderToolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // Both service slots are cleared first so each stays null unless the list provides it: an
        // empty list leaves both null, and a one-item list sets only additionalService.
        binding.order = viewModel.order
        binding.additionalService = null
        binding.optionalService = null
        viewModel.order?.parcelStampsCheckoutUi?.additionalServices?.let { services ->
            if (services.isNotEmpty()) {
                binding.additionalService = services.first()
            }
            // With placeholderIndex 0 this reads the second entry, so a list of [A, B, C] binds A
            // as additionalService and B as optionalService and ignores C.
            services.getOrNull(placeholderIndex + 1)?.let { secondService ->
                binding.optionalService = secondService
            }
        }
        setupInvoiceAddress()

        binding.coupon.root.setOnClickListener { showCouponEnterView() }

        binding.couponEnter.applyButton.setOnClickListener { viewModel.applyCoupon(binding.couponEnter.input.text.toString()) }
        // The delete icon of the applied-coupon panel calls deleteCartAndReturnToProducts rather
        // than a coupon-only removal.
        binding.couponDelete.ivDelete.setOnClickListener { viewModel.deleteCartAndReturnToProducts() }
        // observeEvent handles one-off reactions: coupon and cart failures fall back to the entry
        // panel, a successful coupon or an updated cart shows the delete panel, and order creation
        // is left to the state observer.
        viewModel.publicLiveData.observeEvent(
            viewLifecycleOwner,
            LiveDataObserver<CollectionServiceViewModel.FragmentEvent>(null) { event ->
                when (event) {
                    is CollectionServiceViewModel.FragmentEvent.OrderLoading -> {
                        // Resolves to the companion's two-argument updateLoading, which drives the
                        // overlay and every loading button together.
                        updateLoading(this@ECommerceCheckoutFragment, event.isLoading)
                    }

                    is CollectionServiceViewModel.FragmentEvent.AddCouponError,
                    CollectionServiceViewModel.FragmentEvent.AddCouponFailed,
                    is CollectionServiceViewModel.FragmentEvent.DeleteCouponFailed,
                    is CollectionServiceViewModel.FragmentEvent.DeleteCartFailed,
                    -> {
                        showCouponEnterView()
                    }

                    CollectionServiceViewModel.FragmentEvent.AddCouponSuccessful,
                    CollectionServiceViewModel.FragmentEvent.CartUpdated,
                    -> {
                        showCouponDeleteView()
                    }

                    CollectionServiceViewModel.FragmentEvent.OrderFailed,
                    is CollectionServiceViewModel.FragmentEvent.CreateOrderSuccess,
                    -> {
                        // no-ops for fragment
                    }

                    is CollectionServiceViewModel.FragmentEvent.CreateOrderFailed -> {
                        binding.root.showErrorSnack(event.error)
                    }

                    is CollectionServiceViewModel.FragmentEvent.AddCouponValidationFailed -> {
                        binding.root.showErrorSnack(event.error)
                    }

                    is CollectionServiceViewModel.FragmentEvent.DeleteCouponSuccess -> {
                        // A successful delete can still carry an error, which is shown without
                        // changing the coupon panel.
                        event.error?.let { binding.root.showErrorSnack(it) }
                    }

                    is CollectionServiceViewModel.FragmentEvent.DeleteCartSuccessful -> {
                        event.error?.let { binding.root.showErrorSnack(it) }
                    }
                }
            },
        )
        // The order's states (a changed cart, the payment page, errors) reach the screen through its state observer.
        viewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null, CollectionServiceObserver(this)))
        // Payment is started only through the view model; its outcome arrives on publicLiveData
        // rather than as a return value.
        binding.actionButton.setOnClickListener { viewModel.ecommerceCompletePayment() }
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> viewModel.onSnailMailChecked(isChecked) }

        // getByValue must map the argument's value to a type, otherwise the non-null assertion
        // throws NullPointerException while the view is being set up.
        viewModel.selectedServiceType = EcommerceSelectedServiceType.getByValue(args.ecommerceSelectedServiceType.value)!!
    }

    /**
     * The binding is inflated without a parent container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEcommerceCheckoutBinding = FragmentEcommerceCheckoutBinding.inflate(inflater)

    private fun setupInvoiceAddress() {
        binding.invoiceAddress.tvTitle.text = pagStr(PagStr.CollectionserviceBillingAddress)
        binding.invoiceAddress.tvTitle.isVisible = true
        // A missing order or address leaves both text fields empty instead of failing.
        binding.invoiceAddress.tvName.text = viewModel.order?.invoiceAddress?.fullNameWithTitle ?: ""
        binding.invoiceAddress.tvAddress.text = viewModel.order?.invoiceAddress?.fullAddress ?: ""
        // Tapping edit requires both the order and its invoice address to be non-null at that
        // moment, otherwise the assertions throw before navigation.
        binding.invoiceAddress.editButton.setOnClickListener { findNavController().navigate(ChangeInvoiceAddressDirections.actionGlobalNavChangeInvoiceAddress(viewModel.order!!.invoiceAddress!!)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so that a result sent by the address screen is delivered on
        // return; the library only delivers it once this fragment is at least STARTED, when the
        // binding exists.
        setFragmentResultListener("collectionServiceInvoiceAddressResultTag") { _, bundle: Bundle ->
            val result = bundle.getParcelable<EcoAddress>("newAddress")
            // If the bundle lacks "newAddress", getParcelable returns null and the order's invoice
            // address is cleared, so the block then shows empty text.
            viewModel.order?.invoiceAddress = result
            setupInvoiceAddress()
        }
    }

    override fun onPause() {
        // onResume adds a fresh watcher every time, so removing them here stops watchers from
        // stacking after each pause and resume.
        binding.couponEnter.input.removeTextChangedListeners()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.couponEnter.input.doAfterTextChanged("") {
            // Apply is enabled only from three characters on: "AB" keeps it disabled and "ABC"
            // enables it.
            binding.couponEnter.applyButton.isEnabled = binding.couponEnter.input.text.length >= 3
        }

        val cartInit = viewModel
        // A cart check starts only when nothing is loading and canLoad is false; viewState is set
        // to Finished before the check is launched.
        if (cartInit.viewState != CollectionServiceViewModel.ViewState.Loading && !cartInit.canLoad) {
            cartInit.viewState = CollectionServiceViewModel.ViewState.Finished
            // Launched in the view model's scope, so the check keeps running if this fragment's
            // view is destroyed meanwhile.
            cartInit.viewModelScope.launch {
                cartInit.checkRecreateEcommerceCart()
            }
        }
    }

    fun setCouponLoading(loading: Boolean) {
        binding.couponEnter.applyButton.setLoading(loading)
        // While loading, the delete icon is swapped for a progress indicator so the cart cannot be
        // deleted twice.
        binding.couponDelete.ivDelete.isVisible = !loading
        binding.couponDelete.progress.isVisible = loading

        // The payment button shares the coupon's loading state, so payment is also shown as busy
        // during any loading.
        binding.actionButton.setLoading(loading)
    }

    /** Shows or hides the loading overlay and the coupon and payment buttons' loading state. */
    fun updateLoading(loading: Boolean) = updateLoading(this, loading)

    companion object {
        // Offset base for the service list: the optional service is read at placeholderIndex + 1.
        private const val placeholderIndex: Int = 0

        // Takes the fragment explicitly so both the event handler and the public one-argument
        // updateLoading use the same steps.
        private fun updateLoading(
            fragment: ECommerceCheckoutFragment,
            loading: Boolean,
        ) {
            fragment.binding.loadingView.isVisible = loading
            fragment.setCouponLoading(loading)
        }
    }
}
