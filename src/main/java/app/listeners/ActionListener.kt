/*
 * Turns one click-listener class into many different button actions by pairing a target object
 * with an integer index. onClick switches on index, casts obj to the type that case expects and
 * runs that screen's action: navigating, toggling views, submitting data or closing screens. The
 * creator must pass an obj whose type matches the index; a mismatch throws ClassCastException at
 * click time, not at construction. Any index not listed, including negatives and values above 27,
 * falls to the last branch and is treated as a YubiKeyPromptActivity.
 */
package app.listeners

import android.content.Intent
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import at.post.addressselection.model.AddressInputEnum
import at.post.addressselection.model.AddressKeyObserver
import at.post.addressselection.ui.AddressFragment
import at.post.consent.EnforceConsentChildFragment
import at.post.core.activity.NavigationActivity
import at.post.ecommerce.ui.CollectionServiceOrderFragment
import at.post.ecommerce.ui.CollectionServiceOrderFragmentDirections
import at.post.ecommerce.ui.ECommerceCheckoutFragment
import at.post.ecommerce.ui.MyOrderDetailsFragment
import at.post.ecommerce.ui.ParcelStampDetermineSizeErrorFragment
import at.post.ecommerce.ui.ParcelStampFragment
import at.post.ecommerce.ui.ParcelStampFragmentDirections
import at.post.ecommerce.ui.ParcelStampRecipientLocationFragment
import at.post.ecommerce.ui.ParcelStampSenderRecipientFragment
import at.post.home.ui.HomeScreenFragment
import at.post.home.ui.MyShipmentsGuestUserFragment
import app.ui.navigation.NoNetworkCallback
import at.post.network.ui.NoNetworkFragment
import at.post.profile.ui.EditAddressFragment
import at.post.profile.ui.EditAddressFragmentDirections
import at.post.profile.ui.EditPersonalDataFragment
import at.post.profile.ui.EditPersonalDataFragmentDirections
import at.post.profile.ui.PersonalDataFragment
import at.post.profile.ui.ProfileFragment
import at.post.profile.ui.logs.ReadLogFragment
import at.post.shared.model.UserAddressModel
import at.post.shipment.ui.ShipmentDetailFragment
import at.post.shipment.ui.ShipmentDetailFragmentDirections
import at.post.shipment.ui.ShipmentRedirectBranchSelectionFragment
import at.post.shipment.ui.ShipmentRedirectDateFragment
import at.post.shipment.ui.ShipmentSaveFragment
import at.post.strings.PagStr
import at.post.strings.pagStr
import at.post.user.identification.IdentificationSuccessFragment
import at.post.user.identification.IxrerexDeclarationOfConsentFragment
import com.jallelor.sdk.flow.try_
import com.ixrerex.defaultui.view.DigitalIdentityFragment
import com.ixrerex.defaultui.view.FaceHelpFragment
import com.ixrerex.defaultui.view.MethodSelectionFragment
import com.ixrerex.defaultui.view.UploadDocumentFragment
import com.yubico.yubikit.android.ui.YubiKeyPromptActivity
import kotlinx.coroutines.launch
import app.intent.FragmentNavigationHelper
import app.profile.handlers.AccountDeletionLauncher
import app.fragments.FragmentCollector
import forms.FormType
import app.deeplink2.AddressNavigator
import app.deeplink2.ShipmentNavigator
import app.callbacks.Navigator
import app.navigation.options.NavigationUtils
import app.navigation.options.KeyboardAndViewUtils
import java.util.ArrayList

/**
 * obj is the fragment or activity whose action runs, and index selects which of the cases in
 * onClick applies; both are fixed for the listener's lifetime.
 */
class ActionListener(val obj: Any, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> (obj as AddressFragment).run {
                // The address is stored as the selected address before updateAddress runs, and
                // buildAddress is called separately for each of the two uses.
                fuzzySearchViewModel.selectedAddress = UserAddressModel(address = buildAddress())
                fuzzySearchViewModel.updateAddress(buildAddress(), keyObserver, editable)
            }
            1 -> (obj as EnforceConsentChildFragment).run {
                // Opens the consent preference center through the fragment's consent handler.
                consentHandler.showPreferenceCenter()
            }
            2 -> (obj as CollectionServiceOrderFragment).run {
                // Opens the info dialog with a title and body text resolved from the fragment's
                // current context.
                NavigationUtils.navigate(
                    findNavController(),
                    CollectionServiceOrderFragmentDirections.toCollectionServiceInfoDialog(
                        PagStr.collectionserviceTitle(requireContext()),
                        PagStr.collectionserviceInfoText(requireContext())
                    )
                )
            }
            3 -> (obj as ECommerceCheckoutFragment).run {
                showCouponEnterView()
            }
            4 -> (obj as MyOrderDetailsFragment).run {
                // orderId is turned into its string form before being passed to the download.
                downloadAttachment(orderId.toString())
            }
            5 -> (obj as ParcelStampDetermineSizeErrorFragment).run {
                dismiss()
            }
            6 -> (obj as ParcelStampFragment).run {
                // When the view model has no parcel stamp or no delivery options, an empty array
                // is passed, so the destination always receives a non-null array.
                NavigationUtils.navigate(
                    findNavController(),
                    ParcelStampFragmentDirections.toShipmentMethod(
                        deliverOptions = viewModel.parcelStamp?.deliveryOptions?.toTypedArray()
                            ?: emptyArray(),
                        country = viewModel.selection.country,
                        deliverOption = viewModel.selection.deliveryOption
                    )
                )
            }
            7 -> (obj as ParcelStampRecipientLocationFragment).run {
                updateBranchList()
            }
            8 -> (obj as ParcelStampSenderRecipientFragment).run {
                // The form type is set before either navigation path so the address screens it
                // opens use the parcel stamp form.
                addressSelectionViewModel.formType = FormType.ParcelStampForm
                // With exactly one address, the user goes straight to the address entry screen;
                // otherwise the current userAddress is posted as the sender selection and the
                // selection list opens.
                if (addresses.size == 1) {
                    AddressNavigator.navigateToAddress(
                        fragment = this,
                        keyObserver = AddressKeyObserver.PARCEL_STAMP_SENDER.value,
                        addressEditTexts = AddressInputEnum.COMPANYNAME_NOTMANDATORY_PERSON_MANDATORY.value,
                        isPacMandatory = false,
                        toolbarTitle = pagStr(this, PagStr.ParcelstampParcelStampShipper),
                        null,
                        null
                    )
                } else {
                    addressSelectionViewModel.postSelectedAddress(
                        AddressKeyObserver.PARCEL_STAMP_SENDER,
                        userAddress
                    )
                    AddressNavigator.navigateToSelection(
                        fragment = this,
                        keyObserver = AddressKeyObserver.PARCEL_STAMP_SENDER.value,
                        redirection = 3,
                        lastUsedAddress = selectionState,
                        isPacMandatory = false,
                        toolbarTitle = pagStr(this, PagStr.ParcelstampParcelStampShipper)
                    )
                }
            }
            9 -> (obj as HomeScreenFragment).run {
                ShipmentNavigator.navigateToShipmentSearch(fragment = this)
            }
            10 -> (obj as MyShipmentsGuestUserFragment).run {
                findNavController().navigateUp()
            }
            11 -> (obj as NoNetworkFragment).run {
                // Clicks are ignored while the retry button shows loading, so a retry already in
                // progress is not started twice.
                if (!binding.tryAgainBtn.loading) {
                    val activity = requireActivity() as NavigationActivity
                    val fragments = ArrayList<Fragment>()
                    // The collector fills the list with the fragments found under the activity's
                    // fragment manager.
                    FragmentCollector.collectFragments(activity.supportFragmentManager, fragments)
                    // Exactly one fragment of the expected callback class must be shown
                    val callback: NoNetworkCallback =
                        fragments.toList().single { it::class.java == callbackClass } as NoNetworkCallback
                    // single throws if no shown fragment, or more than one, has exactly
                    // callbackClass as its runtime class; subclasses do not match.
                    callback.onTryAgain(retryCallback)
                }
            }
            12 -> (obj as EditAddressFragment).run {
                NavigationUtils.navigate(findNavController(), EditAddressFragmentDirections.toCountryDialog())
            }
            13 -> (obj as EditPersonalDataFragment).run {
                // Hides the keyboard for the clicked view before opening the dialog; the non-null
                // assertion throws if onClick received a null view.
                KeyboardAndViewUtils.hideKeyboard(v!!)
                updateSaveButtonState()
                // The phone dialog is opened only after the save button state has been recomputed.
                NavigationUtils.navigate(findNavController(), EditPersonalDataFragmentDirections.toPhoneDialog(true))
            }
            14 -> (obj as PersonalDataFragment).run {
                // Runs in the fragment's lifecycleScope, so the coroutine is cancelled when that
                // lifecycle is destroyed.
                lifecycleScope.launch {
                    (AccountDeletionLauncher(obj, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
                }
            }
            15 -> (obj as ProfileFragment).run {
                val nav = requireActivity() as NavigationActivity
                val uri = "http://internal/collection_service".toUri()
                // Navigation goes through the activity's nav controller using an internal URI
                // rather than a generated direction.
                Navigator.navigate(null, nav.navController, uri)
            }
            16 -> (obj as ReadLogFragment).run {
                // Scrolls the log view back to its top.
                binding.logScrollView.fullScroll(View.FOCUS_UP)
            }
            17 -> (obj as ShipmentDetailFragment).run {
                // Navigation happens only when the image value is neither null nor empty; the let
                // then passes that non-null value to the direction.
                if (!shipment.image.isNullOrEmpty()) {
                    shipment.image?.let {
                        FragmentNavigationHelper.navigate(
                            ShipmentDetailFragmentDirections.actionShipmentDetailInfoToShipmentImageDetail(
                                it
                            ),
                            this
                        )
                    }
                }
            }
            18 -> (obj as ShipmentRedirectBranchSelectionFragment).run {
                resetSelection()
                // The branch selection is updated only while the radio button is enabled, after
                // the selection has been reset in every case.
                if (binding.mRadioB.isEnabled) {
                    updateBranchSelection(false)
                }
            }
            19 -> (obj as ShipmentRedirectDateFragment).run {
                // getOrNull returns null both for an out-of-range selectedIndex and for a null
                // date list, and in either case nothing is submitted.
                possibleRedirections.deliveryDate?.getOrNull(selectedIndex)?.let { deliveryDate ->
                    viewModel.shipmentRedirectDateSubmit(
                        shipment,
                        deliveryDate
                    )
                }
            }
            20 -> (obj as ShipmentSaveFragment).run {
                // Selecting inbound clears outbound, so the two buttons behave as an exclusive
                // pair.
                binding.buttonInbound.isChecked = true
                binding.buttonOutbound.isChecked = false
            }
            21 -> (obj as IdentificationSuccessFragment).run {
                // Finishes the activity that hosts the parent fragment, closing the whole flow,
                // not only this fragment.
                requireParentFragment().requireActivity().finish()
            }
            22 -> (obj as IxrerexDeclarationOfConsentFragment).run {
                // The second box is always set to the opposite of the third box's current state.
                binding.secondChecked = !binding.thirdChecked
            }
            // These cases forward the clicked view to a static handler on the target's own class.
            23 -> try_.m(obj as try_, v)
            24 -> DigitalIdentityFragment.r(obj as DigitalIdentityFragment, v)
            25 -> FaceHelpFragment.s(obj as FaceHelpFragment, v)
            26 -> MethodSelectionFragment.s(obj as MethodSelectionFragment, v)
            27 -> UploadDocumentFragment.s(obj as UploadDocumentFragment, v)
            else -> (obj as YubiKeyPromptActivity).startActivity(Intent("android.settings.NFC_SETTINGS"))
        }
    }
}
