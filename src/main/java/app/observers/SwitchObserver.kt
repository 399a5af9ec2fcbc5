/*
 * Reacts to observed changes on behalf of one of several screens, chosen by an integer code fixed
 * at construction. Each code pairs a target type with a value type, and both are cast on every
 * change, so a mismatch throws a ClassCastException on the first change delivered. Codes 0 to 8
 * have their own branches, and every other code falls to the last one. Branches update the
 * target's binding, views, navigation or view models directly, so they rely on the target's view
 * existing when a change arrives.
 */
package app.observers

import androidx.navigation.fragment.findNavController
import app.config.AppConfigViewModel
import at.post.authentication.AuthenticationHandler.AuthEvent
import at.post.authentication.AuthenticationHandler.AuthState
import at.post.profile.ui.EditAddressFragment
import at.post.profile.ui.ProfileFragment
import at.post.profile.viewmodel.EditAddressViewModel.EditAddressEffect as EditEffect
import at.post.shipment.ui.ShipmentEventsFragment
import at.post.shipment.ui.ShipmentRedirectBranchSelectionFragment
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import at.post.shipment.ui.viewmodel.ShipmentRedirectLocationViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import at.post.user.identification.IdentificationProgressFragment
import at.post.user.identification.IdentificationProgressFragmentDirections
import at.post.user.identification.LoadUserRetryCoroutine
import at.post.user.identification.WebIdAustriaFragment
import at.post.user.viewmodel.IdentificationViewModel
import app.cache.policy.CachePolicy
import com.google.android.material.snackbar.Snackbar
import com.ixrerex.defaultui.view.NfcScanFragment
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.lansano.otpublishers.headless.UI.fragment.e0_2
import com.lansano.otpublishers.headless.UI.fragment.v_2
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer as ChangeObserver
import androidx.lifecycle.lifecycleScope
import connectivity.NavigationCallback as LoginNavigation
import app.binding3.EditAddressBinding
import databinding.ProfileBinding
import databinding.ShipmentEventsBinding
import app.shipment.databinding.ShipmentRedirectBinding as ShipmentRedirectBranchBinding
import app.navigation.options.KeyboardAndViewUtils
import app.navigation.options.NavigationUtils

// kind selects which screen's observer behaviour this instance carries out for target
class SwitchObserver(val target: Any, val kind: Int) : ChangeObserver<Any?> {
    override fun onChanged(newValue: Any?) {
        when (kind) {
            // Code 0 maps authentication events to login navigation callbacks; any other event,
            // such as Cancelled, is ignored.
            0 -> {
                val target = target as LoginNavigation
                val received = newValue as AuthEvent
                if (received == AuthEvent.Started) {
                    target.onRetryStarted()
                } else if (received == AuthEvent.Refreshed) {
                    target.onOffline()
                } else if (received == AuthEvent.Finished) {
                    target.onRetryRequested()
                }
            }

            1 -> {
                val target = target as EditAddressFragment
                val received = newValue as EditEffect

                // Loading is hidden on every effect, so success or error never leaves it showing;
                // a ShowLoading effect then switches it back on.
                target.hideLoading()
                if (received == EditEffect.ShowSuccess) {
                    // The message is anchored on the parent fragment's view because the back press
                    // that follows leaves this screen.
                    Snackbar.make(
                        target.requireParentFragment().requireView(),
                        pagStr(target, PagStr.ProfileChangeUserDataSuccess),
                        Snackbar.LENGTH_SHORT
                    ).show()
                    target.onBackPressedCallback.handleOnBackPressed()
                } else if (received == EditEffect.ShowError) {
                    Snackbar.make(target.requireView(), pagStr(target, PagStr.GeneralGenericError), Snackbar.LENGTH_SHORT)
                        .show()
                } else if (received is EditEffect.ShowLoading) {
                    // If isUpdate is true, the general loading indicator is shown. If false, the
                    // inputs and the root are disabled and the secondary button shows its loading
                    // state instead.
                    val value = received.isUpdate
                    if (value) {
                        target.showLoading()
                    } else {
                        target.setInputsEnabled(false)
                        (target.binding as EditAddressBinding).root.isEnabled = false
                        (target.binding as EditAddressBinding).secondaryButton.loading = true
                    }
                }
            }

            // Code 2: LoggedIn supplies its user data and LoggedOut clears it to null; the config
            // reload and list refresh run in both cases.
            2 -> {
                val target = target as ProfileFragment
                val received = newValue as AuthState
                val data = when (received) {
                    is AuthState.LoggedIn -> received.userData
                    AuthState.LoggedOut -> null
                }
                target.userData = data
                target.appConfigViewModel.triggerReload(target.resources)
                KeyboardAndViewUtils.notifyDataChanged((target.binding as ProfileBinding).recyclerView)
            }

            3 -> {
                val target = target as ShipmentEventsFragment
                val received = newValue as ShipmentDetailViewModel.ViewState
                (target.binding as ShipmentEventsBinding).swipeRefreshLayout.isRefreshing = false
                if (received == ShipmentDetailViewModel.ViewState.Loading) {
                    (target.binding as ShipmentEventsBinding).swipeRefreshLayout.isRefreshing = true
                } else if (received is ShipmentDetailViewModel.ViewState.ShowShipment) {
                    // The shipment is stored before the event list is rebuilt from it, and only
                    // then is the list notified.
                    target.shipment = received.shipment
                    target.buildEventList(target.shipment)
                    KeyboardAndViewUtils.notifyDataChanged((target.binding as ShipmentEventsBinding).recyclerView)
                }
            }

            4 -> {
                val target = target as ShipmentRedirectBranchSelectionFragment
                val received = newValue as ShipmentRedirectLocationViewModel.RedirectLocationViewState
                (target.binding as ShipmentRedirectBranchBinding).mButton.loading = false
                if (received == ShipmentRedirectLocationViewModel.RedirectLocationViewState.RedirectLocationLoading) {
                    (target.binding as ShipmentRedirectBranchBinding).mButton.loading = true
                } else if (received is ShipmentRedirectLocationViewModel.RedirectLocationViewState.RedirectResult) {
                    val value = received.isSuccessful
                    // The outcome is stored on the detail view model for both success and failure.
                    target.shipmentDetailViewModel.isReviewPending = value
                    if (value) {
                        // On success, nothing happens at all unless the fragment's shipment has an
                        // id. The query below separately checks the id taken from the navigation
                        // arguments.
                        if (target.shipment.id != null) {
                            target.locationViewModel.showLocation(null)
                            val shipmentId = target.args.shipment.id
                            if (shipmentId != null) {
                                // The shipment is fetched again with the NETWORK_ONLY policy after
                                // the redirect.
                                target.shipmentDetailViewModel.searchShipmentQuery(
                                    shipmentId,
                                    CachePolicy.NETWORK_ONLY
                                )
                            }
                            Snackbar.make(
                                target.requireParentFragment().requireView(),
                                pagStr(target, PagStr.ShipmentRedirectSuccess),
                                Snackbar.LENGTH_LONG
                            ).show()
                            // Popping happens after the message, which sits on the parent view so
                            // it outlives this screen.
                            target.findNavController().popBackStack()
                        }
                    } else {
                        // On failure the screen stays open and the error is shown on its own root
                        // view.
                        Snackbar.make(
                            (target.binding as ShipmentRedirectBranchBinding).root,
                            pagStr(target, PagStr.ShipmentRedirectError),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }

            // Code 5: Success starts the user reload in the fragment's lifecycle scope, which
            // cancels it when that lifecycle is destroyed. Failure navigates to the identification
            // error screen through the navigation error helper, and other states are ignored.
            5 -> {
                val target = target as IdentificationProgressFragment
                val received = newValue as IdentificationViewModel.ViewState
                if (received == IdentificationViewModel.ViewState.Success) {
                    target.lifecycleScope.launch { LoadUserRetryCoroutine(target).loadUserRetry() }
                } else if (received == IdentificationViewModel.ViewState.Failure) {
                    NavigationUtils.handleNavError(
                        target.findNavController(),
                        IdentificationProgressFragmentDirections.toIdentificationError()
                    )
                }
            }

            6 -> {
                val target = target as WebIdAustriaFragment
                val received = newValue as AppConfigViewModel.AppConfigState.ConfigState
                // Code 6 only copies the config's links into the fragment.
                target.links = received.config.links
            }

            7 -> {
                // Code 7 passes the fragment and a possibly null scan step to NfcScanFragment.t.
                NfcScanFragment.t(target as NfcScanFragment, newValue as IxrerexScanStep?)
            }

            8 -> {
                val target = target as v_2
                // Code 8: the list may be null, and a null g_3 skips the update entirely.
                val received = newValue as List<Nothing>?
                target.g_3?.submitList(received)
            }

            else -> {
                // Reached by every code outside 0 to 8, passing a possibly null list to the vendor
                // adapter.
                val target = target as e0_2
                val received = newValue as List<Nothing>?
                target.googleVendorAdapter.submitList(received)
            }
        }
    }
}
