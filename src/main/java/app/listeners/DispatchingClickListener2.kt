/*
 * Routes a click to one of 28 screen actions. The constructor pairs an opaque target object with
 * an integer type, and onClick uses that type to decide which concrete class to cast the target
 * to. The caller must therefore build each listener with a matching pair. Most branches only read
 * state from the target and then navigate, dismiss, reload or forward an event. The listener
 * itself keeps no state beyond those two fields.
 */
package app.listeners

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import at.post.addressselection.model.AddressInputEnum
import at.post.addressselection.model.AddressKeyObserver
import at.post.addressselection.ui.AddressSelectionDialogFragment
import at.post.addressselection.ui.AddressSelectionDialogFragmentDirections
import at.post.app.R
import at.post.app.ui.element.PagInfoView
import at.post.appconfig.model.Links
import at.post.core.activity.NavigationActivity
import at.post.ecommerce.ui.ECommerceCheckoutFragment
import at.post.ecommerce.ui.MyOrderDetailsFragment
import at.post.ecommerce.ui.MyOrdersFragment
import at.post.ecommerce.ui.ParcelStampFragment
import at.post.ecommerce.ui.ParcelStampRecipientAddressFragment
import at.post.ecommerce.ui.ParcelStampRecipientAddressFragmentDirections
import at.post.ecommerce.ui.ParcelStampSelectSizeDialogFragment
import at.post.ecommerce.ui.ParcelStampShipmentMethodFragment
import at.post.ecommerce.ui.ParcelStampShipmentMethodFragmentDirections
import at.post.home.ui.HomeScreenFragment
import at.post.location.map.MapFragment
import at.post.location.ui.LocationFilterFragment
import at.post.location.ui.LocationFragment
import at.post.location.viewmodel.BranchViewModel
import at.post.location.viewmodel.LocationFilterViewModel
import at.post.profile.ui.EditAddressFragment
import at.post.profile.ui.EditPersonalDataFragment
import at.post.profile.ui.EditPersonalDataFragmentDirections
import at.post.profile.ui.SalutationDialogFragment
import at.post.shared.model.UserAddressModel
import at.post.shared.ui.InfoDialogFragment
import at.post.shipment.ui.ShipmentRedirectPlaceFragment
import at.post.shipment.ui.ShipmentSearchFragment
import at.post.strings.PagStr
import at.post.strings.pagStr
import at.post.user.identification.IdentificationActivity
import at.post.user.identification.IdentificationErrorFragment
import at.post.user.identification.IxrerexDeclarationOfConsentFragment
import com.ixrerex.defaultui.view.DocumentSelectionFragment
import com.ixrerex.defaultui.view.NfcScanFragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.extensions.a
import app.deeplink2.AddressNavigator
import androidx.core.content.ContextCompat as ContextCompatHelper
import app.navigation.options.KeyboardAndViewUtils
import app.navigation.options.navigateWithDefaults as navigateUsingDefaults
import app.navigation.options.openUri
import app.navigation.options.requestPermissions as requestPermission
import identification.IdentificationOptionsBinding
import app.binding2.LocationBinding2 as LocationBinding
import app.shipment.ui.ShipmentRedirectLocationFragment
import scan.ScanResultFragment
import app.shipment.databinding.FragmentShipmentRedirectPlaceBinding as ShipmentRedirectBinding2
import databinding.FragmentShipmentSearchBinding as ShipmentSearchBinding2

/**
 * Click listener shared by several screens; [type] selects which action is run on [target].
 */
class DispatchingClickListener2(
    @JvmField val target: Any,
    @JvmField val type: Int,
) : View.OnClickListener {

    /**
     * Every branch casts target with a plain as, so a type value paired with the wrong object
     * fails with ClassCastException at click time rather than at construction. For example, type 3
     * with a HomeScreenFragment target throws on the first line of that branch.
     */
    override fun onClick(view: View) {
        // Values 0 to 27 each have their own branch. Every other value, including negative ones,
        // lands in the else branch and is cast to n0_2.
        when (type) {
            0 -> {
                val fragment = target as AddressSelectionDialogFragment
                // The query value is read as a nullable Pair whose second element is taken as the
                // last address. A null value or a null second element leaves lastAddress null, and
                // so selectedAddress becomes null.
                val selectedAddressDetails = fragment.selectionViewModel.queryLiveData.value as Pair<*, *>?
                val lastAddress = selectedAddressDetails?.second as UserAddressModel?
                fragment.fuzzySearchViewModel.selectedAddress =
                    if (fragment.observers.contains(lastAddress)) null else lastAddress
                // Reset runs after selectedAddress is assigned, so the order of these two
                // statements matters to whatever reset does with that field.
                fragment.fuzzySearchViewModel.reset()
                // The address screen is opened with lastSelectedAddress and validatedAddressTag
                // set to null. Dismiss runs only after navigate has been called on this fragment's
                // controller.
                fragment
                    .findNavController()
                    .navigateUsingDefaults(
                        AddressSelectionDialogFragmentDirections
                            .actionNewAddressSelectionDialogToAddressFragment(
                                fragment.keyObserver,
                                fragment.args.destination,
                                fragment.args.textFieldHint,
                                isPacMandatory = fragment.isPacMandatory,
                                isCountryEnabled = fragment.isCountryEnabled,
                                lastSelectedAddress = null,
                                validatedAddressTag = null,
                            )
                    )
                fragment.dismiss()
            }
            1 -> {
                val pagInfoView = target as PagInfoView
                // The click is forwarded with the original view. If no buttonListener is set, the
                // safe call makes this a no-op.
                pagInfoView.buttonListener?.onClick(view)
            }
            2 -> {
                val fragment = target as ECommerceCheckoutFragment
                // The enum name encodes which name fields the address form shows and which are
                // mandatory. Only its value is passed on.
                val enabledFields =
                    AddressInputEnum
                        .FIRSTNAME_MANDATORY_LASTNAME_MANDATORY_TITLEBEFORE_NOTMANDATORY_TITLEAFTER_NOTMANDATORY
                        .value
                val destinationTitle = fragment.pagStr(PagStr.CollectionserviceBillingAddress)
                // The result comes back under the collectionServiceInvoiceAddressResultTag key.
                // The current invoice address, which may be null, prefills the form.
                AddressNavigator.navigateToAddress(
                    fragment,
                    AddressKeyObserver.ECOMMERCE_INVOICE.value,
                    enabledFields,
                    false,
                    destinationTitle,
                    fragment.viewModel.order?.invoiceAddress,
                    "collectionServiceInvoiceAddressResultTag",
                )
            }
            3 -> {
                val myOrderDetailsFragment = target as MyOrderDetailsFragment
                myOrderDetailsFragment.loadOrder()
            }
            4 -> {
                val myOrdersFragment = target as MyOrdersFragment
                // Reloads from page index 0, so the list starts again from its first page.
                myOrdersFragment.viewModel.loadPage(0)
            }
            5 -> {
                val fragment = target as ParcelStampFragment
                // Nothing opens unless isValidURL accepts the configured link. When it passes, the
                // configured link is used, and the hard-coded URL applies only if the link reads
                // as null at that point.
                if (Links.isValidURL(fragment.links?.rateCalculator)) {
                    val uri =
                        fragment.links?.rateCalculator?.let { link -> Uri.parse(link) }
                            ?: Uri.parse("https://www.parcelservice.example/tr/tarifrechner?pagemode=app&apptheme=light")
                    fragment.openUri(uri)
                }
            }
            6 -> {
                val recipientAddressFragment = target as ParcelStampRecipientAddressFragment
                // The keyboard is hidden and the form validated before the phone dialog is pushed.
                // Validation does not gate the navigation.
                KeyboardAndViewUtils.hideKeyboard(view)
                recipientAddressFragment.validateForm()
                recipientAddressFragment
                    .findNavController()
                    .navigateUsingDefaults(
                        ParcelStampRecipientAddressFragmentDirections.toPhoneDialog()
                    )
            }
            7 -> {
                val dialogFragment = target as ParcelStampSelectSizeDialogFragment
                dialogFragment.dismiss()
            }
            8 -> {
                val shipmentMethodFragment = target as ParcelStampShipmentMethodFragment
                val navController = shipmentMethodFragment.findNavController()
                // Both texts are resolved from the fragment's context at click time, so the
                // fragment must be attached or requireContext throws.
                val title = PagStr.parcelstampParcelStampShippingOption(shipmentMethodFragment.requireContext())
                val message = PagStr.parcelstampShippingOptionMoreInformationText(shipmentMethodFragment.requireContext())
                navController.navigateUsingDefaults(
                    ParcelStampShipmentMethodFragmentDirections.toParcelStampInfoDialog(title, message)
                )
            }
            9 -> {
                val fragment = target as HomeScreenFragment
                // The host activity must be a NavigationActivity. Navigation goes through the
                // activity's controller with a deep-link URI instead of a generated direction.
                val activity = fragment.requireActivity() as NavigationActivity
                val uri = "http://internal/my_shipments".toUri()
                activity.navController.navigate(uri)
            }
            10 -> {
                val mapFragment = target as MapFragment
                // Opens the system location-source settings screen. Nothing here checks whether an
                // activity can handle that intent.
                mapFragment.requireContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            11 -> {
                val locationFilterFragment = target as LocationFilterFragment
                locationFilterFragment.viewModel.run {
                    // The three collections are emptied before the state changes to Cleared, so
                    // observers of the Cleared state already see empty filters.
                    serviceFilters.clear()
                    selectedServiceFilters.clear()
                    selectedOpeningTimeFilters.clear()
                    updateState(LocationFilterViewModel.FilterState.Cleared)
                }
            }
            12 -> {
                val fragment = target as LocationFragment
                (fragment.binding as LocationBinding).locationList.chipBranches.let {
                    fragment.selectChip(it)
                }
                val listType = BranchViewModel.Mode.BRANCHES
                fragment.branchViewModel.setViewMode(listType)
                // Loads with the same BRANCHES mode just set and with the fragment's current
                // service and opening-time selections. The filters are therefore kept when
                // switching the list type.
                fragment.branchViewModel.loadLocations(
                    branchType = listType,
                    serviceFilter = fragment.getSelectedServiceIds(),
                    openingTimeFilter = fragment.getSelectedFilterItems(),
                )
            }
            13 -> {
                val editAddressFragment = target as EditAddressFragment
                val buildAddress = editAddressFragment.buildAddress()
                // Only Austrian addresses go through fuzzy validation under the EDIT_ADDRESS key,
                // with false as the third argument. Every other address is saved directly without
                // that step.
                if (buildAddress.isAustrian()) {
                    editAddressFragment.addressFuzzySearchViewModel.validateAddress(
                        buildAddress,
                        AddressKeyObserver.EDIT_ADDRESS,
                        false
                    )
                } else {
                    editAddressFragment.editAddressViewModel.saveAddress(buildAddress)
                }
            }
            14 -> {
                val editPersonalDataFragment = target as EditPersonalDataFragment
                KeyboardAndViewUtils.hideKeyboard(view)
                editPersonalDataFragment.updateSaveButtonState()
                editPersonalDataFragment
                    .findNavController()
                    .navigateUsingDefaults(EditPersonalDataFragmentDirections.toSalutationDialog())
            }
            15 -> {
                val dialogFragment = target as SalutationDialogFragment
                dialogFragment.dismiss()
            }
            16 -> {
                val dialogFragment = target as InfoDialogFragment
                dialogFragment.dismiss()
            }
            17 -> {
                val fragment = target as ShipmentRedirectLocationFragment
                // The selected location, read from the shared view model, is handed to the
                // callback passed in through the navigation args before this screen is popped.
                fragment.args.onSelectLocation(fragment.sharedViewModel.selectedLocation)
                fragment.findNavController().popBackStack()
            }
            18 -> {
                val fragment = target as ShipmentRedirectPlaceFragment
                // Nothing is sent while no place type is selected.
                fragment.selectedPlaceType?.let { place ->
                    val otherDescription =
                        if (place == "sonstige") {
                            (fragment.binding as ShipmentRedirectBinding2).tvPlaceOther.text
                        } else {
                            ""
                        }
                    fragment.placeViewModel.redirectShipmentPlace(fragment.navArgs.shipment, place, otherDescription)
                }
            }
            19 -> {
                val shipmentSearchFragment = target as ShipmentSearchFragment
                // The keyboard is hidden, and the app bar collapsed, before the camera permission
                // request starts.
                KeyboardAndViewUtils.hideKeyboard(shipmentSearchFragment.requireView())
                (shipmentSearchFragment.binding as ShipmentSearchBinding2).appBar.setExpanded(false)
                shipmentSearchFragment.requestPermission("android.permission.CAMERA")
            }
            20 -> {
                val identificationActivity = target as IdentificationActivity
                // Passes the alternativeParent view from the activity's binding, cast to
                // IdentificationOptionsBinding, as the selection.
                identificationActivity.updateSelection(
                    (identificationActivity.binding as IdentificationOptionsBinding).alternativeParent
                )
            }
            21 -> {
                val identificationErrorFragment = target as IdentificationErrorFragment
                // Opens a fixed contact-form URI with the same openUri helper used for the rate
                // calculator.
                identificationErrorFragment.openUri(
                    Uri.parse("https://www.parcelservice.example/k/f/kontaktformular?pagemode=app&apptheme=light")
                )
            }
            22 -> {
                val ixrerexDeclarationOfConsentFragment = target as IxrerexDeclarationOfConsentFragment
                // Reuses the back-press callback, so this button behaves exactly like the system
                // back action on that screen.
                ixrerexDeclarationOfConsentFragment.backPressedCallback.handleOnBackPressed()
            }
            23 -> {
                (target as ScanResultFragment).close()
            }
            24 -> {
                // Delegates to a static method on DocumentSelectionFragment, passing both the
                // fragment and the clicked view.
                DocumentSelectionFragment.t(target as DocumentSelectionFragment, view)
            }
            25 -> {
                NfcScanFragment.r(target as NfcScanFragment, view)
            }
            26 -> {
                val fragment = target as com.lansano.otpublishers.headless.UI.fragment.l_2
                // The consent update is given the checked state of k as it reads at click time.
                // That same state then picks the branch below and sets event.c.
                fragment.i.updateVendorConsent("general", fragment.o, fragment.k.isChecked)
                if (fragment.k.isChecked) {
                    fragment.r(fragment.k)
                } else {
                    val toggle = fragment.k
                    val trackDrawable: Drawable
                    val trackColor: Int
                    // When u is non-null, the track tint comes from parsing u, and
                    // Color.parseColor throws IllegalArgumentException on a string it cannot read.
                    // When u is null, the tint comes from the light_greyOT resource.
                    if (fragment.u != null) {
                        trackDrawable = toggle.trackDrawable
                        trackColor = Color.parseColor(fragment.u)
                    } else {
                        trackDrawable = toggle.trackDrawable
                        trackColor = ContextCompatHelper.getColor(fragment.h, R.color.light_greyOT)
                    }
                    trackDrawable.setTint(trackColor)
                    // The thumb tint follows the same rule: t is parsed if set, and otherwise the
                    // contentTextColorOT resource color is used.
                    val thumbColor = fragment.t
                    toggle.thumbDrawable.setTint(
                        if (thumbColor != null) {
                            Color.parseColor(fragment.t)
                        } else {
                            ContextCompatHelper.getColor(fragment.h, R.color.contentTextColorOT)
                        }
                    )
                }

                // optString returns an empty value when VendorCustomId is absent rather than
                // throwing.
                val customId = fragment.j.optString("VendorCustomId")
                val event = com.lansano.otpublishers.headless.Internal.Event.b_2(15)
                event.b = customId
                // The state is encoded as 1 when checked and 0 when unchecked.
                event.c = if (fragment.k.isChecked) 1 else 0
                event.e = "general"

                val trackingListener = fragment.V
                // With no listener set, the event is dropped and only a log line is written.
                if (trackingListener != null) {
                    trackingListener.a(event)
                } else {
                    OTLogger.a(
                        "OneTrust",
                        6,
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }
            }
            27 -> {
                // Builds an event with code 13 and passes it, together with the fragment's
                // listener c, to j_2.r before the fragment is dismissed.
                val fragment = target as com.lansano.otpublishers.headless.UI.fragment.e0_2
                val helper = fragment.e
                val event = com.lansano.otpublishers.headless.Internal.Event.b_2(13)
                val trackingListener = fragment.c
                com.lansano.otpublishers.headless.UI.Helper.j_2.r(event, trackingListener)
                fragment.dismiss()
                val bottomSheetDialog = fragment.f
                // The call on f, cast to a_2, runs only when f is non-null. After it, the map
                // returned by y().i.a() is cleared whether or not f existed.
                if (bottomSheetDialog != null) {
                    (bottomSheetDialog as com.lansano.otpublishers.headless.UI.a_2).i(3)
                }
                (fragment.y().i.a() as MutableMap<*, *>).clear()
            }
            else -> {
                val fragment = target as com.lansano.otpublishers.headless.UI.fragment.n0_2
                val event = com.lansano.otpublishers.headless.Internal.Event.b_2(15)
                // Here e is not yet set when the event is sent for the first time.
                event.b = fragment.j0
                event.c = if (fragment.W.isChecked) 1 else 0
                val trackingListener = fragment.w0
                if (trackingListener != null) {
                    trackingListener.a(event)
                } else {
                    OTLogger.a(
                        "OneTrust",
                        6,
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }
                // The same event object then has e set and goes to the listener a second time.
                // Each send is guarded separately, so a missing listener produces two log lines.
                event.e = "iab"
                val trackingListener2 = fragment.w0
                if (trackingListener2 != null) {
                    trackingListener2.a(event)
                } else {
                    OTLogger.a(
                        "OneTrust",
                        6,
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }
            }
        }
    }
}
