/*
 * Dispatches a single click handler to one of many screens, chosen by an integer set at
 * construction, so one listener class serves many fragments. Each branch casts the stored target
 * to the type that branch expects and then calls into that fragment or its view model. Some
 * branches only navigate, while others put a view model into a loading state before starting a
 * coroutine in that view model's scope. Creators must pair each id with a target of the matching
 * type, or the cast throws when the click happens.
 */
package app.listeners

import app.parcel.model.RadioButtonId
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import at.post.addressselection.model.AddressKeyObserver
import at.post.addressselection.ui.AddressFragment
import at.post.addressselection.ui.AddressFragmentDirections
import at.post.addressselection.ui.AddressFuzzySearchFragment
import at.post.addressselection.ui.CountryDialogFragment
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel
import at.post.authentication.AuthenticationHandler
import at.post.consent.EnforceConsentChildFragment
import at.post.core.activity.NavigationActivity
import at.post.download.viewmodel.getParcelStampsPdfContinuation
import at.post.download.viewmodel.PdfDownloadViewModel
import at.post.ecommerce.ui.CollectionServiceOrderFragment
import at.post.ecommerce.ui.CollectionServicePlaceFragment
import at.post.ecommerce.ui.MyOrderDetailsFragment
import at.post.ecommerce.ui.ParcelStampFragment
import at.post.ecommerce.ui.ParcelStampFragmentDirections
import at.post.ecommerce.ui.ParcelStampRecipientSelectLocationConsentFragment
import at.post.ecommerce.ui.ParcelStampRecipientSelectLocationConsentFragmentDirections
import at.post.ecommerce.ui.ParcelStampSenderRecipientFragment
import at.post.ecommerce.viewmodel.ParcelStampFragmentViewModel
import at.post.ecommerce.viewmodel.PostOrderLambda
import at.post.home.ui.MyShipmentsGuestUserFragment
import at.post.home.ui.MyShipmentsGuestUserFragmentDirections
import at.post.profile.ui.EditAddressFragment
import at.post.profile.ui.EditPersonalDataFragment
import at.post.profile.ui.NotificationsFragment
import at.post.profile.ui.PersonalDataFragment
import at.post.profile.ui.PersonalDataFragmentDirections
import at.post.profile.ui.ProfileFragment
import at.post.shipment.ui.ShipmentPlanningDialogFragment
import at.post.shipment.ui.ShipmentPlanningDialogFragmentDirections
import at.post.shipment.ui.ShipmentRedirectBranchSelectionFragment
import at.post.shipment.ui.viewmodel.ShipmentPlanningResetRedirection
import at.post.shipment.ui.viewmodel.ShipmentPlanningViewModel
import at.post.shipment.ui.views.ShipmentSearchViewfinder
import at.post.user.identification.IxrerexDeclarationOfConsentFragment
import com.ixrerex.defaultui.view.RejectFragment
import com.ixrerex.defaultui.view.StartFragment
import consent.ConsentId
import identification.ConsentBinding as JumioDeclarationOfConsentBinding
import app.callbacks.Navigator as DeepLinkNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.logging.PagLogger
import app.shipment.ui.PickUpLocationFragment
import app.navigation.options.KeyboardAndViewUtils as KeyboardUtils
import app.navigation.options.NavigationUtils

// Click listener that runs the action selected by [id] on [target].
class ClickActionListener(
    val target: Any,
    val id: Int,
) : View.OnClickListener {

    /**
     * Picks the branch from id alone; the view is used only by the branches that hide the keyboard
     * or hand it on to a delegate.
     */
    override fun onClick(view: View) {
        when (id) {
            // Hides the keyboard and saves the typed input first, then clears the confirmed flag
            // before opening the invoice title dialog.
            0 -> with(target as AddressFragment) {
                KeyboardUtils.hideKeyboard(view)
                saveInput()
                viewModel.invoiceTitleConfirmed = false
                NavigationUtils.safeNavigate(
                    findNavController(),
                    AddressFragmentDirections.toInvoiceTitleDialogFragment()
                )
            }
            1 -> with(target as AddressFuzzySearchFragment) {
                val model = viewModel
                // Saves the second element of the current result pair, which is null when the live
                // data holds no value yet.
                model.saveVdeAddress(
                    addressKeyObserver,
                    model.addressResultLiveData.value?.second
                )
                navigateBack()
            }
            2 -> (target as CountryDialogFragment).dismiss()
            3 -> with(target as EnforceConsentChildFragment) {
                val handler = consentHandler
                // The consent id must be in the fragment arguments under this key; a missing value
                // makes the cast throw.
                val consentId = requireArguments().getSerializable("consent_id") as ConsentId
                // Marks the purpose as consented, then saves, then notifies the listener, so the
                // listener is told only after the save call returns.
                handler.otSdk.updatePurposeConsent(consentId.purposeId, true)
                handler.otSdk.saveConsent("Preference Center - Confirm")
                handler.eventListener.onPreferenceCenterConfirmChoices()
            }
            4 -> with(target as CollectionServiceOrderFragment) {
                // The selected address is written to both view models before placeOrder runs, so
                // the order is placed with the current selection.
                viewModel.collectionAddress = selectedAddress
                addressSelectionViewModel.setAddress(AddressKeyObserver.COLLECTION_SERVICE_ADDRESS, selectedAddress)
                viewModel.placeOrder()
            }
            5 -> with(target as CollectionServicePlaceFragment) {
                viewModel.selectedPlace = null
                findNavController().popBackStack()
            }
            6 -> with(target as MyOrderDetailsFragment) {
                // The loading indicator is switched on before the order id is checked.
                controller.setParcelStampPdfLoading(true)
                val currentOrderId = orderId
                if (currentOrderId != null) {
                    val model = pdfDownloadViewModel
                    // A new download is only started when none is already running
                    if (model.value != PdfDownloadViewModel.DownloadState.Loading) {
                        val state = model.value
                        if (state != PdfDownloadViewModel.DownloadState.Loading) {
                            model.setValue(PdfDownloadViewModel.DownloadState.Loading)
                            // The download runs in the view model scope, so it is cancelled when
                            // that view model is cleared.
                            model.viewModelScope.launch(
                                block = { model.getParcelStampsPdfContinuation(currentOrderId) }
                            )
                        }
                    }
                }
            }
            7 -> with(target as ParcelStampFragment) {
                // Falls back to an empty array when there is no parcel stamp or it has no country
                // list.
                val countries = viewModel.parcelStamp?.countries?.toTypedArray() ?: emptyArray()
                NavigationUtils.safeNavigate(
                    findNavController(),
                    ParcelStampFragmentDirections.toCountrySelection(countries, viewModel.selection.country)
                )
            }
            8 -> with(target as ParcelStampRecipientSelectLocationConsentFragment) {
                NavigationUtils.safeNavigate(
                    findNavController(),
                    ParcelStampRecipientSelectLocationConsentFragmentDirections.toParcelstampLocationSearchFragment()
                )
            }
            9 -> with(target as ParcelStampSenderRecipientFragment) {
                // The recipient is stored before the order is posted.
                viewModel.selection.recipient = recipient
                val model = viewModel
                val state = model.value
                // The state is set to loading before the coroutine starts, so a second click while
                // the order is being posted finds LoadingState and does nothing.
                if (state != ParcelStampFragmentViewModel.ViewState.LoadingState) {
                    model.setValue(ParcelStampFragmentViewModel.ViewState.LoadingState)
                    model.viewModelScope.launch(
                        block = { PostOrderLambda(model)() }
                    )
                }
            }
            10 -> with(target as MyShipmentsGuestUserFragment) {
                NavigationUtils.safeNavigate(
                    findNavController(),
                    MyShipmentsGuestUserFragmentDirections.toHomeScreen(true)
                )
            }
            // Runs the same back-press callback as the system back button, so both paths leave the
            // screen the same way.
            11 -> (target as EditAddressFragment).onBackPressedCallback.handleOnBackPressed()
            12 -> with(target as EditPersonalDataFragment) {
                KeyboardUtils.hideKeyboard(view)
                datePickerDialog.show()
            }
            13 -> with(target as NotificationsFragment) {
                // Opens the system notification settings for the package named in the extra; the
                // new-task flag lets it start as its own task.
                startActivity(
                    Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("android.provider.extra.APP_PACKAGE", "com.example.app")
                )
            }
            14 -> with(target as PersonalDataFragment) {
                NavigationUtils.safeNavigate(
                    findNavController(),
                    PersonalDataFragmentDirections.toEditPersonalDataFragment(personalData)
                )
            }
            15 -> with(target as ProfileFragment) {
                // The hosting activity must be a NavigationActivity, or this cast throws.
                val activity = requireActivity() as NavigationActivity
                val uri = Uri.parse("http://internal/parcelstamp")
                // Opens the parcel stamp screen through the deep-link navigator using the
                // activity's nav controller.
                DeepLinkNavigator.navigate(null, activity.navController, uri)
            }
            16 -> (target as PickUpLocationFragment).reloadLocations()
            17 -> with(target as ShipmentPlanningDialogFragment) {
                // Both values are declared without initial values; every branch that reaches the
                // final navigate call assigns both, and every other branch returns first.
                val navController: NavController
                val directions: NavDirections
                // Maps the selected item to its position in this list; for example NEIGHBOR gives
                // 2 and opens the neighbor redirect, while an item not in the list gives -1 and
                // returns without navigating.
                when (listOf(RadioButtonId.DATE, RadioButtonId.DELIVER, RadioButtonId.NEIGHBOR, RadioButtonId.PICKUP_LOCATION, RadioButtonId.POST_OFFICE).indexOf(selectedItem)) {
                    0 -> {
                        navController = findNavController()
                        directions = ShipmentPlanningDialogFragmentDirections.toShipmentRedirectDate(
                            navArgs.shipment,
                            possibleRedirections!!
                        )
                    }
                    1 -> {
                        val planningViewModel = this.planningViewModel
                        val shipment = navArgs.shipment
                        // Only the user's own shipments can be reset; any other shipment leaves
                        // this branch with no effect.
                        if (!shipment.isMyShipment) {
                            return
                        }
                        val state = planningViewModel.value
                        // Only logged-in users may reset the redirection, and only once at a time
                        if (state == ShipmentPlanningViewModel.PlanningViewState.PlanningLoading ||
                            planningViewModel.authenticationHandler.currentAuthState !is AuthenticationHandler.AuthState.LoggedIn
                        ) {
                            return
                        }
                        // Returns when the shipment has no id, before the state changes, so the
                        // view is not left in loading.
                        val shipmentId = shipment.id ?: return
                        // Loading is set before the launch, so a repeat click while the reset runs
                        // fails the PlanningLoading check above.
                        planningViewModel.setValue(ShipmentPlanningViewModel.PlanningViewState.PlanningLoading)
                        try {
                            planningViewModel.viewModelScope.launch(
                                block = ShipmentPlanningResetRedirection(shipment, planningViewModel, shipmentId)
                                    as suspend CoroutineScope.() -> Unit
                            )
                        } catch (e: Exception) {
                            // If launching throws, the error is logged and the state is replaced
                            // by a failed reset result, so the view leaves loading.
                            PagLogger.logError("Exception: $e", null)
                            planningViewModel.setValue(ShipmentPlanningViewModel.PlanningViewState.ResetShipmentResult(false, null))
                        }
                        // The reset does not navigate, so it returns before the shared navigate
                        // call.
                        return
                    }
                    2 -> {
                        navController = findNavController()
                        directions = ShipmentPlanningDialogFragmentDirections.toShipmentRedirectNeighbor(navArgs.shipment)
                    }
                    3 -> {
                        navController = findNavController()
                        directions = ShipmentPlanningDialogFragmentDirections.toShipmentRedirectPlace(navArgs.shipment)
                    }
                    4 -> {
                        navController = findNavController()
                        directions = ShipmentPlanningDialogFragmentDirections.toShipmentRedirectBranchSelection(
                            navArgs.shipment,
                            possibleRedirections!!
                        )
                    }
                    else -> return
                }
                NavigationUtils.safeNavigate(navController, directions)
            }
            18 -> with(target as ShipmentRedirectBranchSelectionFragment) {
                // Clears the search before the branch list is shown again.
                clearSearch()
                showBranchList(true)
            }
            19 -> ShipmentSearchViewfinder.handleClick(target as ShipmentSearchViewfinder)
            // Flips the consent checkbox by writing the negation of its current checked value.
            20 -> with(target as IxrerexDeclarationOfConsentFragment) {
                (binding as JumioDeclarationOfConsentBinding).setConsentChecked(
                    !(binding as JumioDeclarationOfConsentBinding).consentChecked
                )
            }
            22 -> RejectFragment.r(target as RejectFragment, view)
            23 -> StartFragment.s(target as StartFragment, view)
            // Shows the dialog only when it is not already added, since showing an added fragment
            // again throws; the tag names it in the activity's fragment manager.
            24 -> with(target as com.lansano.otpublishers.headless.UI.fragment.v_2) {
                if (!i.isAdded) {
                    i.show(requireActivity().supportFragmentManager, "OT_SDK_FILTER")
                }
            }
            else -> with(target as com.lansano.otpublishers.headless.UI.fragment.e0_2) {
                val purposeListFragment = h
                // Every id without its own branch ends here, so its target must be of this type;
                // the dialog is shown only if not already added, after a property on it is set.
                if (!purposeListFragment.isAdded) {
                    purposeListFragment.q =
                        com.lansano.otpublishers.headless.UI.extensions.a_2.a(y().g) as String
                    h.show(parentFragmentManager, "OT_VENDOR_FILTER")
                }
            }
        }
    }
}
