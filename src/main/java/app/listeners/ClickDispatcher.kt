/*
 * Routes clicks from many screens through one View.OnClickListener, choosing the handler by the
 * integer action code given at construction. Each code expects the target to be one specific
 * screen, view model holder or widget, and casts it to that type. A code paired with a target of
 * the wrong type fails with a ClassCastException when the click happens, not when the listener is
 * built. The submit-style codes follow the same order of steps: check the view model is not
 * already Loading, set Loading, clear its flags, then launch a continuation in viewModelScope.
 * Apart from the two constructor values, the listener keeps no state of its own.
 */
package app.listeners

import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.navigation.NavController

import at.post.addressselection.ui.AddressFragment
import at.post.addressselection.ui.AddressFragmentDirections
import at.post.appconfig.model.Links
import at.post.authentication.AuthenticationHandler
import at.post.ecommerce.ui.CollectionServiceOrderFragment
import at.post.ecommerce.ui.ECommerceCheckoutFragment
import at.post.ecommerce.ui.EcommercePaymentErrorFragment
import at.post.ecommerce.ui.getViewModel
import at.post.ecommerce.ui.MyOrderDetailsFragment
import at.post.ecommerce.ui.ParcelStampFragment
import at.post.ecommerce.ui.ParcelStampFragmentDirections
import at.post.ecommerce.ui.epoxy.MyOrdersController
import at.post.ecommerce.viewmodel.CollectionServiceViewModel
import at.post.ecommerce.viewmodel.PostPaymentContinuation
import at.post.ecommerce.viewmodel.TryRecreateCartAndPaymentContinuation
import at.post.home.ui.HomeScreenFragment
import at.post.home.ui.MyShipmentsFragment
import at.post.intro.ui.WhatIsNewFragment
import at.post.intro.viewmodel.IntroductionViewModel
import at.post.profile.ui.AddressesFragment
import at.post.profile.ui.EditPersonalDataFragment
import at.post.profile.ui.EditPersonalDataFragmentDirections
import at.post.profile.ui.ProfileFragment
import at.post.shipment.api.model.Shipment
import at.post.shipment.ui.ShipmentPlanningDialogFragment
import at.post.shipment.ui.ShipmentRedirectNeighborFragment
import at.post.shipment.ui.ShipmentSearchFragment
import at.post.shipment.ui.viewmodel.RedirectShipmentToNeighborContinuation
import at.post.shipment.ui.viewmodel.ShipmentRedirectNeighborViewModel
import at.post.strings.PagStr
import at.post.user.identification.IdentificationActivity
import at.post.user.identification.IxrerexDeclarationOfConsentFragment
import at.post.user.registration.RegistrationSuccessFragment

import com.google.android.material.snackbar.Snackbar
import com.ixrerex.defaultui.view.DocumentSelectionFragment
import com.lansano.otpublishers.headless.UI.fragment.b0_2
import com.lansano.otpublishers.headless.UI.fragment.v_2
import com.yubico.yubikit.android.ui.YubiKeyPromptActivity

import kotlinx.coroutines.launch

import app.kotlin.ShipmentFilter

import databinding.FragmentMyShipmentsBinding as MyShipmentsBinding

import identification.ConsentBinding
import identification.IdentificationOptionsBinding

import androidx.lifecycle.viewModelScope

import app.deeplink2.ShipmentNavigator

import password.PasswordToggle

import app.shipment.ui.PickUpLocationFragment

import app.base.ScreenRouter

import databinding.FragmentShipmentSearchBinding as RecipientAddressAdapter
import at.post.app.databinding.FragmentShipmentRedirectNeighborBinding as RedirectNeighborBinding

import validation.patterns.IdentificationUrlBuilder

import app.navigation.options.FragmentUtils
import app.navigation.options.KeyboardAndViewUtils
import app.navigation.options.NavigationUtils

/**
 * Both values are fixed for the listener's lifetime, so one instance always runs the same branch;
 * the JvmName annotations give Java callers getTarget() and getAction().
 */
class ClickDispatcher(@get:JvmName("getTarget")
val target: Any,
                      @get:JvmName("getAction")
val action: Int) : View.OnClickListener {
    @Override
    override fun onClick(view: View) {
        // Codes 0 to 24 have their own branches; any other value, including negatives, reaches the
        // else branch, which treats the target as a YubiKeyPromptActivity.
        when(action) {
            0 -> {
                val fragment: AddressFragment = target as AddressFragment
                // The keyboard is hidden before navigating so it does not stay over the dialog
                // that opens next.
                KeyboardAndViewUtils.hideKeyboard(view)
                fragment.updateSubmitEnabled()
                // Code 0 sets initialLoad to true before opening its dialog, while the similar
                // code 11 sets it to false.
                fragment.userDataViewModel.initialLoad = true
                NavigationUtils.navigateWithDefaults(androidx.navigation.fragment.NavHostFragment.findNavController(fragment), AddressFragmentDirections.Companion.toInvoiceTitleDialogFragment())
            }
            1 -> {
                val fragment: CollectionServiceOrderFragment = target as CollectionServiceOrderFragment
                // The stored location is cleared in the view model before the location section is
                // hidden, so the model and the visible UI agree.
                fragment.collectionServiceViewModel.storageLocation = null
                fragment.setCollectionLocationVisible(false)
            }
            2 -> {
                val fragment: ECommerceCheckoutFragment = target as ECommerceCheckoutFragment
                val viewModel: CollectionServiceViewModel = fragment.getViewModel()
                // Loading is set synchronously before the coroutine starts, so a second tap that
                // arrives before the request ends sees Loading and does nothing.
                if (viewModel.getValue() != CollectionServiceViewModel.ViewState.Loading) {
                    viewModel.setValue(CollectionServiceViewModel.ViewState.Loading)
                    viewModel.canLoad = false
                    // The continuation runs in viewModelScope, so it is cancelled when the view
                    // model is cleared rather than when the fragment's view goes away.
                    viewModel.viewModelScope.launch { PostPaymentContinuation(viewModel)() }
                }
            }
            3 -> {
                val fragment: EcommercePaymentErrorFragment = target as EcommercePaymentErrorFragment
                val viewModel: CollectionServiceViewModel = fragment.getViewModel()
                if (viewModel.getValue() != CollectionServiceViewModel.ViewState.Loading) {
                    viewModel.setValue(CollectionServiceViewModel.ViewState.Loading)
                    // Unlike code 2, this retry path also clears canSubmit while the cart and
                    // payment are being rebuilt.
                    viewModel.canSubmit = false
                    viewModel.canLoad = false
                    viewModel.viewModelScope.launch { TryRecreateCartAndPaymentContinuation(viewModel)() }
                }
            }
            4 -> {
                val fragment: MyOrderDetailsFragment = target as MyOrderDetailsFragment
                // The loading indicator is switched on first; the download itself starts only when
                // the fragment has a non-null orderId.
                fragment.controller.setInvoicePdfLoading(true)
                val orderId: String? = fragment.orderId
                if (orderId != null) {
                    fragment.downloadAttachment(orderId)
                }
            }
            5 -> {
                val fragment: ParcelStampFragment = target as ParcelStampFragment
                val controller: NavController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                // Both dialog strings are resolved from the fragment's context at click time;
                // requireContext throws if the fragment is no longer attached.
                NavigationUtils.navigateWithDefaults(controller, ParcelStampFragmentDirections.Companion.toParcelstampInfoDialog(PagStr.Companion.parcelstampParcelStamp(fragment.requireContext()), PagStr.Companion.parcelstampParcelStampMoreInformationText(fragment.requireContext())))
            }
            6 -> {
                MyOrdersController.onLoadMoreClicked(target as MyOrdersController, view)
            }
            7 -> {
                val fragment: HomeScreenFragment = target as HomeScreenFragment
                ShipmentNavigator.navigateToShipmentSearch(fragment)
            }
            8 -> {
                val fragment: MyShipmentsFragment = target as MyShipmentsFragment
                // The filter set is emptied first, then each of the six chips is deselected.
                // updateFilterIcon runs last so the icon reflects the fully cleared state.
                fragment.viewModel.filterSet.clear()
                fragment.setFilterSelected((fragment.binding as MyShipmentsBinding).chipOnTour, false, ShipmentFilter.ON_TOUR)
                fragment.setFilterSelected((fragment.binding as MyShipmentsBinding).chipDelivered, false, ShipmentFilter.DELIVERED)
                fragment.setFilterSelected((fragment.binding as MyShipmentsBinding).chipReceive, false, ShipmentFilter.RECEIVE)
                fragment.setFilterSelected((fragment.binding as MyShipmentsBinding).chipSend, false, ShipmentFilter.SEND)
                fragment.setFilterSelected((fragment.binding as MyShipmentsBinding).chipParcels, false, ShipmentFilter.PARCELS)
                fragment.setFilterSelected((fragment.binding as MyShipmentsBinding).chipLetters, false, ShipmentFilter.LETTERS)
                fragment.updateFilterIcon()
            }
            9 -> {
                val fragment: WhatIsNewFragment = target as WhatIsNewFragment
                val viewModel: IntroductionViewModel = fragment.viewModel
                viewModel.setWhatIsNewVersion()
            }
            10 -> {
                val fragment: AddressesFragment = target as AddressesFragment
                // Passes null instead of an address to navigateToEditAddress.
                fragment.navigateToEditAddress(null)
            }
            11 -> {
                val fragment: EditPersonalDataFragment = target as EditPersonalDataFragment
                KeyboardAndViewUtils.hideKeyboard(view)
                fragment.updateSaveButtonState()
                fragment.userDataViewModel.initialLoad = false
                NavigationUtils.navigateWithDefaults(androidx.navigation.fragment.NavHostFragment.findNavController(fragment), EditPersonalDataFragmentDirections.Companion.toTitleDialog())
            }
            12 -> {
                val fragment: ProfileFragment = target as ProfileFragment
                val links: Links? = fragment.links
                // The fixed URL is used only when links or its rateCalculator value is null. A
                // non-null value, even an empty string, is parsed and opened as it stands.
                val uri: Uri = links?.rateCalculator?.let { Uri.parse(it) }
                    ?: Uri.parse("https://www.rates.example/tr/tarifrechner?pagemode=app&apptheme=light")
                FragmentUtils.openUri(fragment, uri)
            }
            13 -> {
                val snackbar: Snackbar = target as Snackbar
                snackbar.dismiss()
            }
            14 -> {
                val fragment: PickUpLocationFragment = target as PickUpLocationFragment
                // Goes back to the previous destination; the Boolean telling whether anything was
                // popped is ignored.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            }
            15 -> {
                val dialog: ShipmentPlanningDialogFragment = target as ShipmentPlanningDialogFragment
                dialog.dismiss()
            }
            16 -> {
                val fragment: ShipmentRedirectNeighborFragment = target as ShipmentRedirectNeighborFragment
                val viewModel: ShipmentRedirectNeighborViewModel = fragment.neighborViewModel
                val shipment: Shipment = fragment.shipment
                // All five fields are read when the click happens, before the guard, so the
                // continuation gets the text as it was at that moment.
                val firstname: String = (fragment.binding as RedirectNeighborBinding).firstnameInput.getText()
                val lastname: String = (fragment.binding as RedirectNeighborBinding).lastnameInput.getText()
                val street: String = (fragment.binding as RedirectNeighborBinding).streetInput.getText()
                val streetNumber: String = (fragment.binding as RedirectNeighborBinding).streetNumberInput.getText()
                val doorNumber: String = (fragment.binding as RedirectNeighborBinding).doorNumberInput.getText()
                // All three conditions must hold: the shipment is the user's own, no request is
                // already Loading, and the user is logged in. Otherwise the click has no effect
                // and shows no message.
                if (shipment.isMyShipment && (viewModel.getValue() != ShipmentRedirectNeighborViewModel.ViewState.Loading) && (viewModel.authenticationHandler.authState is AuthenticationHandler.AuthState.LoggedIn)) {
                    viewModel.setValue(ShipmentRedirectNeighborViewModel.ViewState.Loading)
                    // Unlike the other continuations, this one is invoked with the launching
                    // coroutine scope.
                    viewModel.viewModelScope.launch { RedirectShipmentToNeighborContinuation(firstname, lastname, street, streetNumber, doorNumber, viewModel, shipment)(this) }
                }
            }
            17 -> {
                val fragment: ShipmentSearchFragment = target as ShipmentSearchFragment
                fragment.cameraPermissionGranted = false
                KeyboardAndViewUtils.refreshIfAdapterSet((fragment.binding as RecipientAddressAdapter).recyclerView)
            }
            18 -> {
                val activity: IdentificationActivity = target as IdentificationActivity
                val viewBinding: IdentificationOptionsBinding = activity.binding as IdentificationOptionsBinding
                // Both vals are assigned exactly once in each branch that does not return, which
                // satisfies Kotlin's definite-assignment rule.
                val launcher: ScreenRouter
                val screen: ScreenRouter.Screen
                // The second radio launches ID_AUSTRIA, the third IXREREX; with neither checked the
                // identification URL for the current language opens instead.
                if (viewBinding.idAustriaButton.isChecked) {
                    launcher = activity.screenRouter
                    screen = ScreenRouter.Screen.ID_AUSTRIA
                } else {
                    val viewBinding2: IdentificationOptionsBinding = activity.binding as IdentificationOptionsBinding
                    if (viewBinding2.photoIdentificationButton.isChecked) {
                        launcher = activity.screenRouter
                        screen = ScreenRouter.Screen.IXREREX
                    } else {
                        // The browser path returns early, so the activity stays open and is not
                        // finished, unlike the two routed screens.
                        activity.openBrowser(Uri.parse(IdentificationUrlBuilder.getIdentificationUrl(activity.languagesProvider.isEnglish())))
                        return
                    }
                }
                // The chosen screen is opened before the activity finishes, so the identification
                // flow continues on the new screen.
                launcher.navigate(screen)
                activity.finish()
            }
            19 -> {
                val fragment: IxrerexDeclarationOfConsentFragment = target as IxrerexDeclarationOfConsentFragment
                val dataBinding: ConsentBinding = fragment.binding as ConsentBinding
                // Reads the current value and writes its negation, so each click flips the first
                // consent box.
                dataBinding.setFirstChecked(!(fragment.binding as ConsentBinding).firstChecked)
            }
            20 -> {
                val fragment: RegistrationSuccessFragment = target as RegistrationSuccessFragment
                // Finishes the whole hosting activity instead of only popping this fragment.
                fragment.requireActivity().finish()
            }
            21 -> {
                val toggle: PasswordToggle = target as PasswordToggle
                val field = toggle.textField
                if (field != null) {
                    // The cursor position is saved before the transformation method changes and
                    // set back afterwards, so showing or hiding the password keeps the cursor
                    // where it was.
                    val selectionEnd: Int = field.selectionEnd
                    // A masked field becomes plain text by removing the method; a plain field is
                    // masked again with the shared PasswordTransformationMethod instance.
                    if (field.transformationMethod is PasswordTransformationMethod) {
                        field.transformationMethod = null
                    } else {
                        field.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // A selectionEnd of -1 means the field has no selection, so nothing is
                    // restored in that case.
                    if (selectionEnd >= 0) {
                        field.setSelection(selectionEnd)
                    }
                    // The toggle's own state is updated only after the field has switched, so it
                    // matches the new masking.
                    toggle.updateToggleState()
                }
            }
            22 -> {
                // Passes the target together with the clicked view to the static s function.
                DocumentSelectionFragment.s(target as DocumentSelectionFragment, view)
            }
            23 -> {
                val fragment: v_2 = target as v_2
                fragment.a()
            }
            24 -> {
                val fragment: b0_2 = target as b0_2
                // The dialog is dismissed before the listener is called; when k is null, the click
                // only dismisses.
                fragment.dismiss()
                val listener = fragment.k
                if (listener != null) {
                    listener.i(6)
                }
            }
            else -> {
                val yubiKeyPromptActivity: YubiKeyPromptActivity = target as YubiKeyPromptActivity
                synchronized(yubiKeyPromptActivity) {
                }
                // Result code 0 is Activity.RESULT_CANCELED, so the caller sees the prompt as
                // cancelled before the activity finishes.
                yubiKeyPromptActivity.setResult(0)
                yubiKeyPromptActivity.finish()
            }
        }
    }
}
