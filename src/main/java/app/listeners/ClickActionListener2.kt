/*
 * Turns one click listener into a dispatcher for many screens. The integer action fixed at
 * construction selects a branch of the when, and that branch casts target to the type it expects
 * before acting on it. Branches pop or navigate the back stack, call view model methods, dismiss
 * dialogs, or build numbered events and hand them on. Nothing is shared between branches, so each
 * instance always runs the same handler. A target whose type does not match the action's branch
 * makes the cast throw ClassCastException on the first click.
 */
package app.listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.FragmentParcelStampBinding
import app.cache.policy.CachePolicy
import app.logging.PagLogger
import app.navigation.options.KeyboardAndViewUtils
import app.navigation.options.NavigationUtils
import at.post.addressselection.ui.AddressFragment
import at.post.addressselection.ui.AddressSelectionDialogFragment
import at.post.app.R
import at.post.ecommerce.ui.ECommerceCheckoutFragment
import at.post.ecommerce.ui.EcommercePaymentErrorFragment
import at.post.ecommerce.ui.ParcelStampFragment
import at.post.ecommerce.ui.ParcelStampSelectSizeDialogFragment
import at.post.ecommerce.ui.model.ProductUi
import at.post.home.ui.MyShipmentsFragment
import at.post.intro.ui.WhatIsNewFragment
import at.post.location.map.MapFragment
import at.post.location.ui.LocationSearchFragment
import at.post.profile.ui.EditAddressFragment
import at.post.profile.ui.EditPersonalDataFragment
import at.post.profile.ui.EditPersonalDataFragmentDirections
import at.post.profile.ui.ProfileFragment
import at.post.shared.ui.PhoneDialogFragment
import at.post.shipment.ui.ShipmentSearchFragment
import at.post.strings.PagStr
import at.post.strings.pagStr
import at.post.user.identification.IdentificationActivity
import at.post.user.registration.RegistrationSuccessFragment
import com.google.android.material.snackbar.Snackbar
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import identification.IdentificationOptionsBinding

/**
 * Shared click listener; [action] selects which handler runs on [target].
 */
class ClickActionListener2(val target: Any, val action: Int) :
    View.OnClickListener {

    /**
     * Every branch ends in return, so exactly one handler runs per click, and view is only
     * dereferenced by action 12.
     */
    override fun onClick(view: View?) {
        // Actions 0 to 19 each have their own branch; any other value, including a negative one,
        // falls through to else.
        when (action) {
            0 -> {
                val fragment = target as AddressFragment
                // The inclusive flag true pops addressRedirectionFragment itself as well as
                // everything above it.
                fragment.findNavController().popBackStack(R.id.addressRedirectionFragment, true)
                return
            }

            1 -> {
                val fragment = target as AddressSelectionDialogFragment
                val result = fragment.selectionViewModel.addressResult.value
                val address = result?.second
                // When the postal address code is not mandatory, any result counts as valid, even
                // a null one.
                var isAddressValid = true
                if (fragment.isPacMandatory) {
                    // Example: with isPacMandatory true and postAddressCode "" or null,
                    // isNullOrBlank is true, so the address is invalid and the fuzzy search path
                    // below runs.
                    isAddressValid = !address?.address?.postAddressCode.isNullOrBlank()
                }
                // A valid address is passed on with keyObserver and the redirection flow is left;
                // an invalid one keeps the user on this screen.
                if (isAddressValid) {
                    fragment.selectionViewModel.selectAddress(fragment.keyObserver, address)
                    fragment.findNavController().popBackStack(R.id.addressRedirectionFragment, true)
                } else {
                    // The selected address is stored before applyAddress is called; a generic
                    // error snackbar appears when the raw address is null.
                    fragment.fuzzySearchViewModel.selectedAddress = address
                    address?.address?.let { rawAddress ->
                        fragment.fuzzySearchViewModel.applyAddress(
                            rawAddress,
                            fragment.keyObserver,
                            fragment.isPacMandatory
                        )
                    } ?: Snackbar
                        .make(
                            fragment.requireView(),
                            fragment.pagStr(PagStr.GeneralGenericError),
                            Snackbar.LENGTH_SHORT
                        )
                        .show()
                }
                return
            }

            2 -> {
                (target as Fragment).findNavController().popBackStack()
                return
            }

            3 -> {
                val fragment = target as ECommerceCheckoutFragment
                fragment.viewModel.clearViewStateData()
                fragment.findNavController().popBackStack()
                return
            }

            4 -> {
                (target as EcommercePaymentErrorFragment).navigateUp(false)
                return
            }

            5 -> {
                val fragment = target as ParcelStampFragment
                // The request is started first, then the progress indicator inside the error view
                // is made visible, which needs binding to be a FragmentParcelStampBinding.
                fragment.viewModel.requestParcelStamp()
                (fragment.binding as FragmentParcelStampBinding).viewError.progress.visibility =
                    View.VISIBLE
                return
            }

            6 -> {
                val fragment = target as ParcelStampSelectSizeDialogFragment
                val viewModel = fragment.viewModel
                val rawSize = fragment.sizeArgument
                // A null size argument gives 0; a conversion that throws, such as "abc" as a
                // String, is logged as a warning and also gives 0.
                val size = try {
                    rawSize?.toInt() ?: 0
                } catch (e: Exception) {
                    PagLogger.logWarning(
                        e.toString(),
                        e
                    )
                    0
                }
                // The parsed number, including the fallback 0, is mapped through
                // ProductUi.getParcelStampSize before it reaches the view model.
                val selectedSize = ProductUi.getParcelStampSize(size)
                viewModel.setParcelStampSize(selectedSize)
                // Inclusive pop removes parcelStampDetermineSizeFragment too, so the size flow
                // closes after the size is stored.
                fragment.findNavController().popBackStack(R.id.parcelStampDetermineSizeFragment, true)
                return
            }

            7 -> {
                val fragment = target as MyShipmentsFragment
                // Passes false and CachePolicy.CACHE_AND_NETWORK as the arguments of
                // loadShipments.
                fragment.loadShipments(false, CachePolicy.CACHE_AND_NETWORK)
                return
            }

            8 -> {
                val fragment = target as WhatIsNewFragment
                fragment.viewModel.setWhatIsNewVersion()
                return
            }

            9 -> {
                val fragment = target as MapFragment
                fragment.moveToCurrentLocation()
                return
            }

            10 -> {
                val fragment = target as LocationSearchFragment
                // Results are cleared before leaving the screen.
                fragment.viewModel.clearResults()
                fragment.findNavController().popBackStack()
                return
            }

            11 -> {
                val fragment = target as EditAddressFragment
                val idToDelete = fragment.args.address?.addressSsoId
                // Nothing happens when either the address argument or its addressSsoId is null;
                // the id is converted with toInt before deleteAddress is called.
                idToDelete?.let {
                    fragment.disableDeleteLoading()
                    fragment.editAddressViewModel.deleteAddress(it.toInt())
                }
                return
            }

            12 -> {
                val fragment = target as EditPersonalDataFragment
                // The non-null assertion throws if onClick is invoked with a null view.
                KeyboardAndViewUtils.hideKeyboard(view!!)
                fragment.updateSaveButtonState()
                // initialLoad is set to true before navigating to the title dialog, after the save
                // button state is refreshed.
                fragment.userDataViewModel.initialLoad = true
                NavigationUtils.navigate(
                    fragment.findNavController(),
                    EditPersonalDataFragmentDirections.toTitleDialog()
                )
                return
            }

            13 -> {
                val fragment = target as ProfileFragment
                // Passes null to onShareClicked.
                fragment.onShareClicked(null)
                return
            }

            14 -> {
                val dialog = target as PhoneDialogFragment
                dialog.dismiss()
                return
            }

            15 -> {
                val fragment = target as ShipmentSearchFragment
                fragment.hideKeyboard()
                // The keyboard is hidden before the back stack is popped.
                fragment.findNavController().popBackStack()
                return
            }

            16 -> {
                val activity = target as IdentificationActivity
                activity.updateSelection(
                    (activity.binding as IdentificationOptionsBinding).photoIdentificationLayout
                )
                return
            }

            17 -> {
                val fragment = target as RegistrationSuccessFragment
                fragment.viewModel.finishRegistration()
                return
            }

            18 -> {
                (target as com.lansano.otpublishers.headless.UI.fragment.i_2).t("Banner - Close", true)
                return
            }

            19 -> {
                val fragment = target as com.lansano.otpublishers.headless.UI.fragment.e0_2
                // The safe call skips saving consent when d is null; the steps that follow still
                // run.
                fragment.y().d?.saveConsent("VendorList - Confirm")
                com.lansano.otpublishers.headless.UI.Helper.j_2.r(
                    com.lansano.otpublishers.headless.Internal.Event.b_2(14),
                    fragment.c
                )
                // The second event has the same label as saveConsent, set in its d field before it
                // is sent through j_2.r with fragment.c, like the first event.
                val confirmEvent = com.lansano.otpublishers.headless.Internal.Event.b_2(17)
                confirmEvent.d = "VendorList - Confirm"
                com.lansano.otpublishers.headless.UI.Helper.j_2.r(confirmEvent, fragment.c)
                fragment.dismiss()
                // The call i(1) is made only when f is non-null, after the fragment has been
                // dismissed.
                val parentSheet = fragment.f
                if (parentSheet != null) {
                    (parentSheet as com.lansano.otpublishers.headless.UI.a_2).i(1)
                }
                (com.lansano.otpublishers.headless.UI.extensions.a_2.a(fragment.y().i) as MutableMap<*, *>).clear()
                // The map returned from a_2.a for y().i is cleared last, after both events and the
                // dismissal.
                return
            }

            else -> {
                val fragment = target as com.lansano.otpublishers.headless.UI.fragment.n0_2
                val event = com.lansano.otpublishers.headless.Internal.Event.b_2(16)
                event.b = fragment.j0
                // The checked state is encoded as an Int: checked gives 1, unchecked gives 0.
                event.c = if (fragment.X.isChecked) 1 else 0
                val listener = fragment.w0
                // When w0 is null the event is dropped and only a log message is written.
                if (listener != null) {
                    listener.a(event)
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
