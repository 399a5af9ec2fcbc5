/*
 * Shows the details of one order. The order id and deep-link flag come from the fragment
 * arguments, and a controller renders the order into the recycler view. Separate observer objects
 * bound to this fragment handle the LiveData of three view models: order, shipment and PDF
 * download. onViewCreated must run before anything that touches the lateinit controller, which
 * starts the load, and the error view's retry button loads again.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import at.post.download.viewmodel.PdfDownloadViewModel
import at.post.ecommerce.ui.epoxy.MyOrderDetailsController
import at.post.ecommerce.viewmodel.MyOrdersViewModel
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import bindings.MyOrderDetailsBinding
import com.airbnb.lottie.LottieAnimationView
import app.ecommerce.handlers.MyOrderDetailsFragmentBase
import handlers.MyOrderDetailsHandler
import app.ecommerce.handlers.MyOrderDetailsObserver
import app.ecommerce.handlers.MyOrderDetailsShipmentObserver
import app.ecommerce.handlers.PdfDownloadObserver
import javax.inject.Inject
import languages.LanguagesProvider
import app.listeners.ClickActionListener
import app.listeners.ClickDispatcher
import app.intent.FragmentNavigationHelper
import app.livedata.event.LiveDataObserver

class MyOrderDetailsFragment : MyOrderDetailsFragmentBase<MyOrderDetailsBinding>() {

    companion object {
        const val STABLE_FLAG = 0

        @JvmStatic
        fun applyItemsLoading(fragment: MyOrderDetailsFragment, isLoading: Boolean) {
            // Throws if called before onViewCreated has assigned the controller.
            fragment.controller.setItemsLoading(isLoading)
        }
    }

    lateinit var controller: MyOrderDetailsController

    @Inject
    lateinit var languagesProvider: LanguagesProvider

    /**
     * requireArguments throws if the fragment has no arguments; a missing "orderId" key gives
     * null.
     */
    val orderId: String? by lazy {
        requireArguments().getString("orderId")
    }

    val isDeepLinkArgument: Boolean? by lazy {
        // Defaults to true when the key is missing, and is null only when there is no arguments
        // bundle at all.
        arguments?.getBoolean("isDeepLink", true)
    }

    /**
     * Owner is this fragment, so each of these view models is scoped to it and not shared with the
     * activity.
     */
    val ordersViewModel: MyOrdersViewModel by viewModels(
        ownerProducer = { this }
    )

    val shipmentDetailViewModel: ShipmentDetailViewModel by viewModels(
        ownerProducer = { this }
    )

    val pdfDownloadViewModel: PdfDownloadViewModel by viewModels(
        ownerProducer = { this }
    )

    /**
     * Lazy, so every registration uses the same callback instance.
     */
    private val backPressedCallback by lazy {
        OrderDetailsBackCallback(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentNavigationHelper.setupToolbar(this, this.binding.myOrderDetailsToolbar)
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed.
        // LiveData only delivers once the view is started, which is after the controller below is
        // assigned.
        ordersViewModel.publicLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(null, MyOrderDetailsObserver(this))
        )

        pdfDownloadViewModel.publicLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(null, PdfDownloadObserver(this))
        )

        shipmentDetailViewModel.publicLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(null, MyOrderDetailsShipmentObserver(this))
        )

        binding.viewError.retryButton.setOnClickListener { loadOrder() }

        val context = requireContext()
        // Uses the first supported locale; first() throws if the list is empty.
        val languageCode = languagesProvider.supportedLocales().first()
        val ordersViewHandler = MyOrderDetailsHandler(this)
        controller = MyOrderDetailsController(
            context,
            languageCode,
            ordersViewHandler,
            ClickDispatcher(this, 4),
            ClickActionListener(this, 6)
        )
        binding.recyclerView.setController(controller)

        // Runs after the controller is assigned, so results from the load can be rendered.
        loadOrder()

        // Bound to the view lifecycle, so the callback is dropped with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): MyOrderDetailsBinding {
        // Inflates without a parent, so any layout params from root are not applied.
        return MyOrderDetailsBinding.inflate(inflater)
    }

    override fun onResume() {
        super.onResume()
        // Clears the overlay and PDF spinners each time the fragment returns to the foreground.
        hideLoadingState()
    }

    fun hideLoadingState() {
        binding.loadingRootBackground.visibility = View.GONE
        (binding.loadingView.root as ConstraintLayout).visibility = View.GONE
        (binding.loadingView.animationView as LottieAnimationView).cancelAnimation()
        // Resets the controller's invoice and parcel-stamp PDF loading flags.
        controller.setInvoicePdfLoading(false)
        controller.setParcelStampPdfLoading(false)
    }

    /**
     * The error view and the list are never both visible. The progress indicator is hidden in both
     * cases.
     */
    fun setErrorVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.viewError.root.visibility = View.VISIBLE
            binding.viewError.progress.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.viewError.root.visibility = View.GONE
            binding.viewError.progress.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    fun loadOrder() {
        ordersViewModel.getOrder(orderId.toString())
    }

    fun downloadAttachment(orderId: String) {
        // Sends the view model's currently selected order along with the id.
        pdfDownloadViewModel.getInvoicePdf(orderId, ordersViewModel.selectedOrder)
    }
}
