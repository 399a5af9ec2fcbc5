/*
 * Runs the parcel stamp screen, where the user picks a country, a delivery option and a product
 * size from a horizontal list before the next button is enabled. The selection lives in a view
 * model scoped to the collection service navigation graph, so it survives moving between that
 * graph's screens and is restored here when the stamp data is already loaded. View model events
 * arrive through publicLiveData and are handed to ParcelStampEventObserver. Sign-in changes update
 * the view model's login and business flags, then rebuild the info box, which in turn refreshes
 * the next button.
 */
package at.post.ecommerce.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentParcelStampBinding
import app.config.AppConfigViewModel
import app.ecommerce.handlers.HiltParcelStampBindingFragmentBase
import app.intent.FragmentNavigationHelper
import app.navigation.options.observeChanges
import at.post.app.R
import at.post.app.ui.element.PagInfoView
import at.post.appconfig.model.Links
import at.post.authentication.AuthenticationHandler
import at.post.ecommerce.api.model.Country
import at.post.ecommerce.api.model.DeliveryOption
import at.post.ecommerce.ui.adapter.ProductsAdapter
import at.post.ecommerce.ui.model.ProductUi
import at.post.ecommerce.viewmodel.ParcelStampFragmentViewModel
import at.post.strings.PagStr
import at.post.strings.PagStrings
import androidx.core.content.ContextCompat as ContextCompatHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import languages.LanguagesProvider
import app.livedata.event.LiveDataObserver
import app.ecommerce.handlers.ParcelStampClickListener
import app.ecommerce.handlers.ParcelStampEventObserver
import app.listeners.ActionListener
import app.listeners.ClickActionListener
import app.listeners.ClickDispatcher
import app.listeners.ClickDispatcher4
import app.listeners.DispatchingClickListener2

@AndroidEntryPoint
class ParcelStampFragment : HiltParcelStampBindingFragmentBase<FragmentParcelStampBinding>() {
    /**
     * Cached app config links: set from each config state change, and null whenever the state is
     * not a ConfigState.
     */
    var links: Links? = null
    
    @Inject
    lateinit var appConfigViewModel: AppConfigViewModel
    
    @Inject
    lateinit var authenticationHandler: AuthenticationHandler
    
    @Inject
    lateinit var languagesProvider: LanguagesProvider

    // Shared with the other screens of the collection service navigation graph
    val viewModel: ParcelStampFragmentViewModel by hiltNavGraphViewModels(R.id.navigation_collection_service)

    lateinit var adapter: ProductsAdapter
    /**
     * Entries whose isSelected flags productSelectionHandler rewrites on every pick.
     */
    val productUis = arrayListOf<ProductUi>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentNavigationHelper.setupToolbar(this, binding.parcelstampToolbar)

        // With no stamp loaded, a request is started; otherwise the stored selection is shown
        // again, which requires both country and delivery option to be set, since the !! calls
        // throw on null.
        when {
            viewModel.parcelStamp == null -> {
                viewModel.requestParcelStamp()
            }
            else -> {
                showCountry(viewModel.selection.country!!)
                showDeliveryOption(viewModel.selection.deliveryOption!!)
                viewModel.showProductsFor(
                    viewModel.selection.deliveryOption!!,
                    viewModel.selection.country!!
                )
            }
        }

        adapter = ProductsAdapter(productSelectionHandler)
        // Horizontal and not reversed, so products scroll sideways.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.run {
            linearProducts.setAdapter(adapter)
            linearProducts.setLayoutManager(layoutManager)
        }

        setupInfoDialog()

        binding.run {
            buttonNext.setOnClickListener(ParcelStampClickListener(this@ParcelStampFragment, 0))
            tvCalculator.setOnClickListener(DispatchingClickListener2(this@ParcelStampFragment, 5))
            viewError.retryButton.setOnClickListener { viewModel.requestParcelStamp() }
            tvInfoButton.setOnClickListener(ClickDispatcher(this@ParcelStampFragment, 5))
            constraintCountry.setOnClickListener(ClickActionListener(this@ParcelStampFragment, 7))
            constraintServices.setOnClickListener(ActionListener(this@ParcelStampFragment, 6))
            tvDetermineParcelStamp.setOnClickListener(ClickDispatcher4(this@ParcelStampFragment, 5))
        }

        // Bound to the view lifecycle, so events stop being delivered once the view is destroyed.
        viewModel.publicLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(null, ParcelStampEventObserver(this))
        )

        appConfigViewModel.state.observeChanges(this) { config ->
            links = (config as? AppConfigViewModel.AppConfigState.ConfigState)?.config?.links
        }

        authenticationHandler.authStateView.observeChanges(viewLifecycleOwner) {
            // The view model's flags were read when it was made; a sign-in from the info box changes them.
            viewModel.isLoggedIn = it is AuthenticationHandler.AuthState.LoggedIn
            // Missing user data counts as a non-business user.
            viewModel.isBusinessUser = authenticationHandler.getCurrentUserData()?.isBusinessUser ?: false
            // Re-run so the info box and next button match the new sign-in state.
            setupInfoDialog()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentParcelStampBinding.inflate(inflater)

    fun hideLoading() {
        // The animation is cancelled as well, so it does not keep running while hidden.
        binding.loadingView.root.visibility = View.GONE
        binding.loadingView.animationView.cancelAnimation()
    }

    /**
     * Enabled only for a signed-in, non-business user with a complete selection; for example, a
     * signed-in business user always gets a disabled button, whatever is selected.
     */
    fun updateNextButton() {
        binding.buttonNext.isEnabled =
            if (viewModel.isLoggedIn && !viewModel.isBusinessUser)
                viewModel.selection.run {
                    isComplete
                }
            else false
    }


    fun showError(visible: Boolean) {
        binding.run {
            viewError.root.visibility = if (visible) View.VISIBLE else View.GONE
            // The error view's own progress indicator is hidden on every call, whether the view is
            // shown or not.
            viewError.progress.visibility = View.GONE
        }
    }

    /**
     * The box is hidden only for signed-in non-business users, so signed-out users and business
     * users see it; business users also get the warning style, hint text, action label and
     * attention icon.
     */
    private fun setupInfoDialog() {
        binding.apply {
            infoDialog.visibility = if (viewModel.isLoggedIn && !viewModel.isBusinessUser)
                View.GONE  else View.VISIBLE

            if (viewModel.isBusinessUser) {
                infoDialog.viewStyle = PagInfoView.InfoViewStyle.WARNING
                infoDialog.infoText = PagStr.parcelstampBusinessUserHint(infoDialog.context)
                infoDialog.buttonText = PagStr.collectionserviceBusinessUserAction(infoDialog.context)
                infoDialog.iconDrawable = ContextCompatHelper.getDrawable(
                    infoDialog.context,
                    R.drawable.ic_attention
                )
            }
            infoDialog.setButtonOnClickListener {
                // The box's button forwards its click to the same listener type as the next
                // button, with a different code.
                ParcelStampClickListener(this@ParcelStampFragment, 1).onClick(it)
            }

            updateNextButton()
        }
    }

    fun showContent(visible: Boolean) {
        binding.contentLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showCountry(country: Country) {
        // The resource key comes from the country's key in lower case, so a stringKey of "AT"
        // looks up "parcelstamp_at".
        binding.tvSubtitle.text =
            PagStrings.getString(requireContext(), "parcelstamp_${country.stringKey.lowercase()}")
    }

    fun showDeliveryOption(deliveryOption: DeliveryOption) {
        // Built the same way as the country subtitle, from the delivery option's text in lower
        // case.
        binding.tvShipmentMethodsSubtitle.text =
            PagStrings.getString(binding.tvShipmentMethodsSubtitle.context,
                "parcelstamp_${deliveryOption.text.lowercase()}"
            )
    }

    /**
     * Stores the picked product and size in the shared selection, then marks as selected every
     * entry whose size equals the picked one and clears all others. It then refreshes the next
     * button and redraws the whole list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val productSelectionHandler = { product: ProductUi, productSize: Int ->
        viewModel.selection.product = product.product
        viewModel.selection.parcelSizeSelection = product.productSize

        productUis.run {
            productUis.forEach { i ->
                i.isSelected = product.productSize == i.productSize
            }
        }
        updateNextButton()
        adapter.notifyDataSetChanged()
    }

    companion object {const val defaultPosition = 0 }
}
