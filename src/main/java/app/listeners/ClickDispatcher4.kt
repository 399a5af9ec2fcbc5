/*
 * Routes clicks from many screens through one listener. Each instance holds a target object and an
 * integer action, and onClick casts target to the type that action expects before running that
 * screen's handler. The pairing of action and target type is fixed only by the when branches, so a
 * mismatched pair fails with ClassCastException when the view is clicked. Actions 0 to 27 have
 * their own branches, and every other value falls through to the vendor-list branch. Most branches
 * read bindings and view models on the target, then navigate, start an activity or show a
 * Snackbar.
 */
package app.listeners

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.intent.FragmentNavigationHelper
import app.deeplink2.ShipmentNavigator
import app.kotlin.MaintenanceItem
import app.navigation.options.NavigationUtils
import app.navigation.options.KeyboardAndViewUtils
import com.google.android.material.snackbar.Snackbar

/** Shared click listener; [action] selects which screen's click handler runs on [target]. */
class ClickDispatcher4(@JvmField val target: Any, @JvmField val action: Int) : android.view.View.OnClickListener {
    /**
     * Only actions 4, 11, 26 and 27 use the view argument; the other branches act on the target
     * alone.
     */
    override fun onClick(view: android.view.View) {
        when (action) {
            0 -> { val f = target as at.post.addressselection.ui.AddressSelectionDialogFragment
                    // Resets the selection, then pops the back stack up to and including
                    // addressRedirectionFragment, because inclusive is true.
                    f.selectionViewModel.resetSelection()
                    f.findNavController().popBackStack(at.post.app.R.id.addressRedirectionFragment, true)
        }
            1 -> { val f = target as at.post.ecommerce.ui.CollectionServiceOrderFragment
                    f.openAddressSelection()
        }
            2 -> { val f = target as at.post.ecommerce.ui.CollectionServicePlaceFragment
                val storageLocation = f.viewModel.selectedStorageLocation
                // For the "sonstige" storage location, the text typed into otherPlaceInput is
                // saved first, so it is stored before the state below is set.
                if (storageLocation?.key == "sonstige") {
                    f.viewModel.setOtherPlaceText((f.binding as app.binding.CollectionServicePlaceBinding).otherPlaceInput.text.toString())
                }
                // If no location is selected, setState receives null instead of ShowOtherPlace.
                f.viewModel.setState(f.viewModel.selectedStorageLocation?.let {
                    at.post.ecommerce.viewmodel.CollectionServiceViewModel.ViewState.ShowOtherPlace(it)
                })
                f.findNavController().popBackStack()
        }
            3 -> { val f = target as at.post.ecommerce.ui.ECommerceCheckoutFragment
                // When shipmentOrder or its contextToken is null, no coupon is posted and a long
                // Snackbar shows the generic error.
                f.viewModel.shipmentOrder?.contextToken?.let { token ->
                    val couponCode = f.binding.couponEnter.input.text.toString()
                    f.viewModel.postCoupon(token, couponCode)
                } ?: Snackbar.make(f.requireView(), at.post.strings.pagStr(f, at.post.strings.PagStr.GeneralGenericError), Snackbar.LENGTH_LONG).show()
        }
            4 -> { val f = target as at.post.ecommerce.ui.ParcelStampDetermineSizeFragment
                // The error is hidden first so an earlier failure does not stay visible when the
                // new input passes.
                f.setErrorVisible(false)
                KeyboardAndViewUtils.hideKeyboard(view)
                val binding = f.binding as app.binding.ParcelStampDetermineSizeBinding
                // Commas become dots so decimal commas parse, and each value is then multiplied by
                // 10. A field that does not parse shows the error and returns from onClick,
                // because run is inline, so the later fields are not read.
                val width = (binding.widthInput.text.toString().replace(',', '.').toDoubleOrNull() ?: run { f.setErrorVisible(true); return }) * 10
                val length = (binding.lengthInput.text.toString().replace(',', '.').toDoubleOrNull() ?: run { f.setErrorVisible(true); return }) * 10
                val height = (binding.heightInput.text.toString().replace(',', '.').toDoubleOrNull() ?: run { f.setErrorVisible(true); return }) * 10
                // sides ordered from smallest to largest
                val check = listOf(width, length, height).sorted()
                // Passes when the smallest side is at least 210, or when the middle side is at
                // least 148 and the largest is at least 210. Example: inputs 15,5, 22 and 30 give
                // 155, 220 and 300. 155 fails the first test, but 220 >= 148 and 300 >= 210, so
                // the size is requested.
                if (check.first() >= 210 || (check[1] >= 148 && check.last() >= 210)) {
                    // toInt truncates, so 155.5 is sent as "155". The values go in width, length,
                    // height order, not in sorted order.
                    f.viewModel.determineParcelStampSize(width.toInt().toString(), length.toInt().toString(), height.toInt().toString())
                } else {
                    f.setErrorVisible(true)
                }
        }
            5 -> { val f = target as at.post.ecommerce.ui.ParcelStampFragment
                NavigationUtils.navigateSafely(f.findNavController(), at.post.ecommerce.ui.ParcelStampFragmentDirections.toDetermineSize())
        }
            6 -> { val f = target as at.post.ecommerce.ui.ParcelStampRecipientAddressFragment
                    f.openLocationSearch()
        }
            7 -> at.post.ecommerce.ui.ParcelStampRecipientLocationFragment.onPickupStationChipClick(target as at.post.ecommerce.ui.ParcelStampRecipientLocationFragment)
            // The country check gives the isAustria argument handed to the recipient address
            // destination.
            8 -> { val f = target as at.post.ecommerce.ui.ParcelStampSenderRecipientFragment; val isAustria = f.viewModel.selection.country.isAustria()
                        NavigationUtils.navigateSafely(f.findNavController(), at.post.ecommerce.ui.ParcelStampSenderRecipientFragmentDirections.toParcelStampRecipientAddressFragment(isAustria)) }
            9 -> { val f = target as at.post.home.ui.HomeScreenFragment
                    ShipmentNavigator.navigateToShipmentSearch(f, true)
        }
            10 -> { val f = target as at.post.home.ui.MyShipmentsFragment
                        // Reloads with the network-first policy and without the start visibility
                        // animation.
                        f.loadShipments(startVisibilityAnimation = false, cachePolicy = app.cache.policy.CachePolicy.NETWORK_FIRST) }
            11 -> at.post.home.ui.epoxy.StickyHeaderController.onItemClick(target as MaintenanceItem, view)
            12 -> { val f = target as at.post.profile.ui.EditAddressFragment
                        f.updateSubmitState() }
            13 -> { val f = target as at.post.profile.ui.NotificationsFragment
                // The switch state decides whether the list is shown and is then passed to
                // setPushEnabled, so list visibility follows the push setting.
                val checked = ((f.binding as app.binding3.NotificationSettingsBindingBase).mPushSwitch.isChecked)
                (f.binding as app.binding3.NotificationSettingsBindingBase).mRecyclerView.isVisible = checked
                f.viewModel.setPushEnabled((f.binding as app.binding3.NotificationSettingsBindingBase).mPushSwitch.isChecked)
        }
            // The ProfileLicense string is stored on the OssLicensesMenuActivity class before that
            // activity is started.
            14 -> { val f = target as at.post.profile.ui.ProfileFragment; com.google.android.gms.oss.licenses.OssLicensesMenuActivity.g = at.post.strings.pagStr(f, at.post.strings.PagStr.ProfileLicense)
                    f.startActivity(android.content.Intent(f.requireContext(), com.google.android.gms.oss.licenses.OssLicensesMenuActivity::class.java)) }
            15 -> { val f = target as at.post.profile.ui.logs.ReadLogFragment
                    (f.binding as app.binding3.ReadLogBinding).logScrollView.fullScroll(130) }
            16 -> { val f = target as at.post.shared.ui.TitleDialogFragment
                    f.dismiss() }
            17 -> { val f = target as app.shipment.ui.PickUpLocationFragment
                // Nothing happens when no location is selected. A missing position falls back to 0
                // for latitude or longitude, and the location name becomes the query.
                f.branchViewModel.selectedLocation()?.let { loc ->
                    val gmmIntentUri = android.net.Uri.parse("geo:${loc.position?.latitude ?: 0}, ${loc.position?.longitude ?: 0}?q=${loc.name}")
                    // setPackage limits the view intent to the Google Maps app.
                    val mapIntent = android.content.Intent(Intent.ACTION_VIEW, gmmIntentUri).apply { setPackage("com.google.android.apps.maps") }
                    // If no installed activity can handle the intent, a Snackbar reports the error
                    // instead of starting it.
                    if (mapIntent.resolveActivity(f.requireContext().packageManager) != null) {
                        f.startActivity(mapIntent)
                    } else
                        Snackbar.make(f.requireView(), at.post.strings.pagStr(f, at.post.strings.PagStr.LocationOpenGoogleError), Snackbar.LENGTH_LONG).show()
                }
        }
            18 -> { val f = target as at.post.shipment.ui.ShipmentRedirectBranchSelectionFragment
                // Branch selection is updated with false before navigating. The location screen
                // receives the shipment and the possible redirections.
                f.updateBranchSelection(false) // the stations' row: their list
                f.shipment.also {
                    val directions = at.post.shipment.ui.ShipmentRedirectBranchSelectionFragmentDirections
                    f.possibleRedirections.also { it2 ->
                        FragmentNavigationHelper.navigate(directions.toShipmentRedirectLocationFragment(it, it2), f)
                    }
                }
        }
            // Checking outbound also unchecks inbound, so only one of the two buttons is checked.
            19 -> { val f = target as at.post.shipment.ui.ShipmentSaveFragment
                (f.binding as app.shipment.databinding.ShipmentSaveBinding).buttonInbound.isChecked = false
                (f.binding as app.shipment.databinding.ShipmentSaveBinding).buttonOutbound.isChecked = true
        }
            20 -> { val f = target as at.post.user.identification.IdentificationErrorFragment
                    // Closes the activity that hosts the parent fragment, not just this fragment.
                    f.requireParentFragment().requireActivity().finish() }
            21 -> { val f = target as at.post.user.identification.IdentificationSuccessFragment
                    // Same as action 20: finishes the activity hosting the parent fragment.
                    f.requireParentFragment().requireActivity().finish() }
            22 -> { val f = target as at.post.user.identification.IxrerexDeclarationOfConsentFragment
                val parentViewModel = f.viewModel
                // The SDK token is fetched only for a logged-in user. The view model is cast to
                // IxrerexSdkViewModel, which throws if it has another type.
                if (parentViewModel.authenticationHandler.authState is at.post.authentication.AuthenticationHandler.AuthState.LoggedIn) {
                    (parentViewModel as at.post.user.viewmodel.IxrerexSdkViewModel).getSdkToken()
                }
        }
            23 -> { val f = target as at.post.user.registration.RegistrationDoiFragment
                        // Starts an email app through ACTION_MAIN with CATEGORY_APP_EMAIL, and no
                        // result is awaited.
                        f.startActivity(android.content.Intent(Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_APP_EMAIL)) }
            24 -> { val f = target as com.google.android.material.datepicker.q_2; f.U.isEnabled = f.r().B(); f.y.toggle(); f.n = if (f.n == 1) 0 else 1; f.x(f.y); f.v() }
            // When editText is null, nothing is cleared and onTextCleared is not called.
            25 -> { val f = target as textfield.ClearIconHelper; f.editText?.let { it.text?.clear(); f.onTextCleared() } }
            26 -> com.ixrerex.defaultui.view.DigitalIdentityFragment.t(target as com.ixrerex.defaultui.view.DigitalIdentityFragment, view)
            27 -> com.ixrerex.defaultui.view.MethodSelectionFragment.r(target as com.ixrerex.defaultui.view.MethodSelectionFragment, view)
            else -> { val f = target as com.lansano.otpublishers.headless.UI.fragment.i_2
        // Every action value not matched above lands here. The dialog is shown only if it is not
        // already added and the fragment still has an activity, so a second click does not add it
        // twice.
        if (!f.f.isAdded && f.activity != null) {
            // The arguments set IS_FILTERED_VENDOR_LIST to false.
            f.f.arguments =
                bundleOf("IS_FILTERED_VENDOR_LIST" to false)
            // The dialog is shown through the activity's fragment manager under the tag
            // "OT_VENDOR_LIST".
            f.f.show(f.requireActivity().supportFragmentManager, "OT_VENDOR_LIST")
            com.lansano.otpublishers.headless.UI.Helper.j_2.r(com.lansano.otpublishers.headless.Internal.Event.b_2(12), f.d)
        } }
        }
    }
}
