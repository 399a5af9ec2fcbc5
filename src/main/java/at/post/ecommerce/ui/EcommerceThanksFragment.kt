/*
 * Shows the confirmation screen after a collection service or parcel stamp order: either a stamp
 * loading layout or a localized thank-you Lottie animation, with one Compose button below.
 * onViewCreated reads selectedServiceType from the nav-graph-scoped CollectionServiceViewModel,
 * starts loads and observes several load states. Their callbacks either rebuild the button through
 * setComposeContent or swap the two animation layouts through updateAnimationViews. The collection
 * service button appears only after that view model's load state callback passes the ready flag.
 * The shared view model's redirect and shipment state is reset whenever the view is destroyed.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import at.post.addressselection.viewmodel.AddressSelectionViewModel
import at.post.app.R
import at.post.app.databinding.FragmentEcommerceThanksBinding
import at.post.authentication.AuthenticationHandler
import at.post.ecommerce.ui.model.EcommerceSelectedServiceType
import at.post.ecommerce.viewmodel.CollectionServiceViewModel
import at.post.ecommerce.viewmodel.EcommerceThanksViewModel
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import analytics.AnalyticsTracker
import button.ButtonStyle
import button.PagBorderButton
import colors.currentButtonColors
import app.ecommerce.handlers.EcommerceThanksFragmentBase
import languages.LanguagesProvider
import app.livedata.event.LiveDataObserver as LoadStateObserver
import theme.DarkModeUtils

/**
 * Thank you screen after a collection service order or a parcel stamp order
 */
@AndroidEntryPoint
class EcommerceThanksFragment : EcommerceThanksFragmentBase<FragmentEcommerceThanksBinding>() {
    /**
     * Both service types report the same analytics screen.
     */
    override val screenEvent: AnalyticsTracker.AnalyticsScreen =
        AnalyticsTracker.AnalyticsScreen.COLLECTION_SERVICE_THANK_YOU

    /**
     * Scoped to the navigation_collection_service graph's back stack entry, so this instance is
     * shared with the other destinations of that graph and outlives this fragment's view.
     */
    val collectionServiceViewModel: CollectionServiceViewModel by hiltNavGraphViewModels(R.id.navigation_collection_service)
    private val ecommerceThanksViewModel: EcommerceThanksViewModel by viewModels()
    /**
     * Activity-scoped, so the saved address stays available to other fragments of the same
     * activity.
     */
    private val addressSelectionViewModel: AddressSelectionViewModel by activityViewModels()
    val shipmentDetailViewModel: ShipmentDetailViewModel by viewModels()

    @Inject
    lateinit var languagesProvider: LanguagesProvider

    @Inject
    lateinit var authenticationHandler: AuthenticationHandler

    /**
     * Created once per fragment and reused across view recreations. It is registered against
     * viewLifecycleOwner, so it is removed again when the view is destroyed.
     */
    private val backPressedCallback: BlockBackPressCallback by lazy {
        BlockBackPressCallback()
    }

    /**
     * inflate without a container leaves the root detached, so no parent layout params are
     * applied.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEcommerceThanksBinding =
        FragmentEcommerceThanksBinding.inflate(inflater)

    override fun onDestroyView() {
        super.onDestroyView()

        // These run on every view teardown. Because the nav-graph view model outlives the view,
        // its redirect and shipment state would otherwise still be there on the next visit.
        collectionServiceViewModel.resetRedirectToShipment()
        collectionServiceViewModel.resetShipment()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        collectionServiceViewModel.resetActiveCollectionServiceAlreadyRequested()
        collectionServiceViewModel.loadMyActiveCollectionServices()
        collectionServiceViewModel.shouldReturnToShipment()

        collectionServiceViewModel.loadState.observe(
            viewLifecycleOwner,
            LoadStateObserver(null) {
                // The ready flag set here is what makes the collection service back button appear.
                setComposeContent(
                    selectedServiceType = collectionServiceViewModel.selectedServiceType,
                    isViewReadyForUse = true
                )
            }
        )

        // Initial content with the ready flag left null, so a collection service order shows no
        // button until the load state callback above runs.
        setComposeContent(
            selectedServiceType = collectionServiceViewModel.selectedServiceType
        )

        // Any other service type leaves both animation layouts as inflated, and the button
        // composable renders nothing.
        if (collectionServiceViewModel.selectedServiceType == EcommerceSelectedServiceType.COLLECTION_SERVICE) {
            updateAnimationViews(isStampBorder = false)
        } else if (collectionServiceViewModel.selectedServiceType == EcommerceSelectedServiceType.PARCEL_STAMP) {
            updateAnimationViews(isStampBorder = true)
            // With no shipment, no parcel stamp load starts and the stamp loading layout stays
            // shown.
            collectionServiceViewModel.shipment?.let {
                ecommerceThanksViewModel.loadParcelStamp(it)
            }
        }

        // LiveData delivers its current value on observe if it has one, so this can reload right
        // away as well as on every later change.
        authenticationHandler.isUserAuthenticated.observe(viewLifecycleOwner) {
            collectionServiceViewModel.loadMyActiveCollectionServices()
        }

        // save the customer address of the last collection service order
        collectionServiceViewModel.lastOrder?.collectionService?.customerAddress?.let {
            addressSelectionViewModel.saveLastCollectionServiceAddress(
                it.toUserAddressModel()
            )
        }

        // prevent back navigation
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // Once the parcel stamp load reports back, the stamp loading layout is swapped for the
        // thank-you animation.
        ecommerceThanksViewModel.loadState.observe(
            viewLifecycleOwner,
            LoadStateObserver(null) {
                updateAnimationViews(isStampBorder = false)
            }
        )

        shipmentDetailViewModel.loadState.observe(
            viewLifecycleOwner,
            LoadStateObserver(null) {
                // The ready flag is not passed here, so it falls back to null and the collection
                // service button is hidden in this rebuild.
                setComposeContent(
                    selectedServiceType = collectionServiceViewModel.selectedServiceType,
                    isLoading = false
                )
            }
        )
    }

    /**
     * Shows exactly one of the two layouts: llLoadingView for the stamp and llThankYouView
     * otherwise. It only sets the animation of the layout that becomes visible.
     */
    private fun updateAnimationViews(isStampBorder: Boolean) {
        val context = requireContext()
        // Only the first active language counts; an empty list makes first() throw
        // NoSuchElementException.
        val isEnglish = languagesProvider.getActiveLanguages().first().language == Locale.ENGLISH.language

        if (isStampBorder) {
            val stampLottieRes = if (DarkModeUtils.isDark(context)) R.raw.laden_dark else R.raw.laden_light
            binding.animationLoadingView.setAnimation(stampLottieRes)
        }

        binding.llLoadingView.isVisible = isStampBorder

        if (!isStampBorder) {
            // Example: dark mode with English active picks danke_dark_en, and light mode with
            // German picks danke_light_de. Any non-English language falls back to the German
            // files.
            val thankLottieRes = when {
                DarkModeUtils.isDark(context) && isEnglish -> R.raw.danke_dark_en
                DarkModeUtils.isDark(context) -> R.raw.danke_dark_de
                !DarkModeUtils.isDark(context) && isEnglish -> R.raw.danke_light_en
                else -> R.raw.danke_light_de
            }
            binding.animationView.setAnimation(thankLottieRes)
        }

        binding.llThankYouView.isVisible = !isStampBorder
    }

    @Composable
    private fun SecondaryButtonView(
        selectedServiceType: EcommerceSelectedServiceType,
        isViewReadyForUse: Boolean?
    ) {
        // Both buttons pop the back stack. The collection service button needs isViewReadyForUse
        // to be exactly true, so both null and false hide it, while the parcel stamp button is
        // always shown.
        when (selectedServiceType) {
            EcommerceSelectedServiceType.COLLECTION_SERVICE -> {
                if (isViewReadyForUse == true) {
                    PagBorderButton(
                        onClick = { findNavController().popBackStack() },
                        text = stringResource(
                            id = R.string.collectionservice_back_to_shipment
                        ),
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            ),
                        colors = currentButtonColors(),
                        style = ButtonStyle.DEFAULT
                    )
                }
            }

            EcommerceSelectedServiceType.PARCEL_STAMP -> {
                PagBorderButton(
                    onClick = { findNavController().popBackStack() },
                    text = stringResource(
                        id = R.string.parcelstamp_new_parcel_stamp
                    ),
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                    colors = currentButtonColors(),
                    style = ButtonStyle.DEFAULT
                )
            }

            else -> {}
        }
    }

    private fun setComposeContent(
        selectedServiceType: EcommerceSelectedServiceType,
        isViewReadyForUse: Boolean? = null,
        isLoading: Boolean? = null,
        errorMessage: String? = null
    ) {
        // Each call replaces the whole composition with a new SecondaryButtonView call, so the
        // last caller's arguments decide what is shown.
        binding.layoutBtnComposeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, in
            // step with the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SecondaryButtonView(selectedServiceType, isViewReadyForUse)
            }
        }
    }

    /**
     * The second button of the screen under the name the button column of the compiled layout uses
     * (EcommerceThanksButtonsContent): the same button as [SecondaryButtonView].
     */
    @Composable
    fun SecondButton(
        selectedServiceType: EcommerceSelectedServiceType,
        isViewReadyForUse: Boolean?
    ) {
        SecondaryButtonView(selectedServiceType, isViewReadyForUse)
    }

    companion object {
        /**
         * The second button of [fragment] as a static composable, which its recomposition lambda
         * (EcommerceThanksContentLambda) calls again with the captured arguments.
         */
        @JvmStatic
        @Composable
        fun EcommerceThanksContent(
            fragment: EcommerceThanksFragment,
            selectedServiceType: EcommerceSelectedServiceType,
            isViewReadyForUse: Boolean?
        ) {
            fragment.SecondaryButtonView(selectedServiceType, isViewReadyForUse)
        }
    }
}
