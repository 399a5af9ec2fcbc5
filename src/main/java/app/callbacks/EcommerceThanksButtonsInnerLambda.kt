/*
 * Routes each value observed from a LiveData-style source to one of thirteen handlers, chosen by
 * the fixed index given at construction, and applies it to the target object stored with it. Each
 * branch casts the target and the value to the types that branch expects, so a mismatched index,
 * target or value fails with a ClassCastException. Most branches react to view-model states on one
 * screen: they toggle loading indicators, fill form fields, show snackbars, refresh lists or
 * navigate up. The remaining branches forward the value to a view model, a network callback, a
 * switch or a vendor list adapter. The instance holds no state of its own beyond the target and
 * the index.
 */
package app.callbacks

import androidx.navigation.fragment.findNavController
import androidx.work.WorkInfo

import at.post.addressselection.model.AddressKeyObserver
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel
import at.post.authentication.AuthenticationHandler
import at.post.location.ui.LocationSearchFragment
import at.post.location.viewmodel.LocationSearchViewModel
import at.post.network.ui.NoNetworkFragment
import at.post.network.ui.NoNetworkViewModel
import at.post.profile.ui.EditAddressFragment
import at.post.profile.ui.ProfileFragment
import at.post.profile.viewmodel.ProfileViewModel
import at.post.shared.model.UserAddressModel
import at.post.shipment.ui.ShipmentDetailFragment
import at.post.shipment.ui.setText
import at.post.shipment.ui.ShipmentRedirectDateFragment
import at.post.shipment.ui.ShipmentRedirectNeighborFragment
import at.post.shipment.ui.ShipmentSaveFragment
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import at.post.shipment.ui.viewmodel.ShipmentLocationViewModel
import at.post.shipment.ui.viewmodel.ShipmentRedirectDateViewModel
import at.post.shipment.ui.viewmodel.ShipmentRedirectNeighborViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import at.post.user.identification.IdentificationActivity

import com.google.android.material.snackbar.Snackbar
import com.lansano.otpublishers.headless.Public.OTNetworkRequestCallback
import com.lansano.otpublishers.headless.UI.fragment.FilterHostFragment
import com.lansano.otpublishers.headless.UI.fragment.VendorListFragment

import app.viewmodel.LiveDataViewModel
import app.cache.policy.CachePolicy
import app.config.AppConfigViewModel
import app.deeplink2.AddressNavigator
import app.ecommerce.handlers.ActionClickListener
import app.listeners.DispatchingClickListener
import androidx.lifecycle.Observer as ChangeObserver
import app.navigation.options.refreshIfAdapterSet

/**
 * Observer shared by several screens; [index] selects which handler reacts to the
 * observed value, and [target] is the object that handler works on.
 */
class EcommerceThanksButtonsInnerLambda constructor(val target: Any, val index: Int) : ChangeObserver<Any?> {

    /**
     * Called with each new value; the index chooses the branch, and the else branch takes every
     * index outside 0 to 11.
     */
    override fun onChanged(value: Any?) {
        when (index) {
            // Index 0 passes the value unchanged into the target view model's setValue.
            0 -> (target as LiveDataViewModel<Any?>).setValue(value)
            1 -> {
                (target as LocationSearchFragment).run {
                    val event = value as LocationSearchViewModel.SearchState
                    // Idle is filtered out here, so the inner when only ever sees the other four
                    // states.
                    if (event != LocationSearchViewModel.SearchState.Idle) {
                        when (event) {
                            is LocationSearchViewModel.SearchState.ShowPlaces -> {
                                // onEach mutates each place in place and returns the same list, so
                                // the controller receives the places with both listeners attached;
                                // the listeners get this fragment, the place and the codes 3 and
                                // 4.
                                event.places.onEach {
                                    it.apply {
                                        onLongClickListener =
                                            ActionClickListener(this@run, it, 3)
                                    }.apply {
                                        onClickListener =
                                            DispatchingClickListener(this@run, it, 4)
                                    }
                                }.also { placeItemsResult ->
                                    controller.setPlaceItems(placeItemsResult)
                                }
                            }
                            is LocationSearchViewModel.SearchState.ShowError -> {
                                // Search failures leave the current list untouched and only show a
                                // long snackbar.
                                Snackbar.make(
                                    requireView(),
                                    pagStr(PagStr.LocationErrorDetails),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                            is LocationSearchViewModel.SearchState.ShowPlaceDetail -> findNavController().navigateUp()
                            is LocationSearchViewModel.SearchState.ShowDetailError -> controller.setPlaceItems(
                                emptyList()
                            )
                            // Kept only so the when is exhaustive; the Idle check above means this
                            // branch never runs.
                            LocationSearchViewModel.SearchState.Idle -> {}
                        }
                    }
                }
            }
            2 -> {
                (target as NoNetworkFragment).run {
                    val result = value as NoNetworkViewModel.NoNetworkState
                    if (result is NoNetworkViewModel.NoNetworkState.Offline) {
                        // The flag is written before navigateUp because previousBackStackEntry
                        // still refers to the screen below at this point; after popping, it would
                        // refer to a different entry.
                        findNavController().previousBackStackEntry?.savedStateHandle?.set("wasNoNetworkFragmentUnsuccessful", false)
                        findNavController().navigateUp()
                    } else {
                        when (result) {
                            is NoNetworkViewModel.NoNetworkState.Dismiss -> {
                                // Dismiss stops the retry button's spinner and Retry starts it;
                                // any other non-Offline state leaves the button as it is.
                                binding.tryAgainBtn.loading = false
                            }
                            is NoNetworkViewModel.NoNetworkState.Retry -> {
                                binding.tryAgainBtn.loading = true
                            }
                            else -> {}
                        }
                    }
                }
            }
            3 -> {
                (target as EditAddressFragment).run {
                    val uiState = value as AddressFuzzySearchViewModel.UiState
                    // Loading is hidden for every state first, so only Validating ends with the
                    // indicator showing.
                    hideLoading()
                    when (uiState) {
                        is AddressFuzzySearchViewModel.UiState.SaveVdeAddress -> {
                            // Fields are filled only when the key tag is EDIT_ADDRESS and an
                            // address is present; a null address skips the whole block.
                            if (uiState.keyAddress.first == AddressKeyObserver.EDIT_ADDRESS) {
                                uiState.keyAddress.second?.let { address ->
                                    binding.nameField.setText(address.city ?: "")
                                    binding.cityField.setText(address.postalCode ?: "")
                                    binding.addressField.setText(address.street ?: "")
                                    binding.zipField.setText(address.streetNo ?: "")
                                    binding.phoneField.setText(address.doorNumber ?: "")
                                    // The picked address is combined with the screen's address
                                    // argument through getAddress before it is handed to the edit
                                    // view model.
                                    editAddressViewModel.updateAddress(address.getAddress(args.address))
                                }
                            }
                        }
                        is AddressFuzzySearchViewModel.UiState.ShowSelection -> {
                            // The current form contents are stored on the fuzzy-search view model
                            // before navigating, so the selection screen starts from what the user
                            // typed.
                            addressFuzzySearchViewModel.selectedAddress =
                                UserAddressModel(
                                    address = buildAddress()
                                )
                            AddressNavigator.navigateToFuzzySearch(this)
                        }
                        is AddressFuzzySearchViewModel.UiState.Validating -> {
                            showLoading()
                        }
                        else -> {}
                    }
                }
            }
            4 -> {
                (target as ProfileFragment).run {
                    val profileViewState: ProfileViewModel.ProfileViewState =
                        value as ProfileViewModel.ProfileViewState
                    // The refresh indicator is cleared first and set again only for Loading, so
                    // Error and every other state end with it off.
                    binding.pullToRefresh.isRefreshing = false
                    if (profileViewState == ProfileViewModel.ProfileViewState.Loading) {
                        binding.pullToRefresh.isRefreshing = true
                    } else if (profileViewState == ProfileViewModel.ProfileViewState.Error) {
                        // The error snackbar is shown only while the user is logged in; for a
                        // logged-out user an Error state changes nothing visible.
                        if (userAuthenticationHandler.currentAuthState is AuthenticationHandler.AuthState.LoggedIn) {
                            Snackbar.make(
                                requireView(),
                                pagStr(PagStr.ErrorsLoading),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // Any state other than Loading and Error copies the current user data and
                        // redraws the profile list if an adapter is attached.
                        userData = userAuthenticationHandler.currentUserData
                        binding.profileRecyclerView.refreshIfAdapterSet()
                    }
                }
            }
            5 -> {
                (target as ShipmentDetailFragment).run {
                    // Only ShowLocation is handled; it stores the location and redraws the detail
                    // list, and every other state is ignored.
                    when (val viewstate = value as ShipmentLocationViewModel.ViewState) {
                        is ShipmentLocationViewModel.ViewState.ShowLocation -> {
                            this.currentLocation = viewstate.location
                            binding.recyclerView.refreshIfAdapterSet()
                        }
                        else -> {}
                    }
                }
            }
            6 -> {
                (target as ShipmentRedirectDateFragment).run {
                    val redirectDateViewState: ShipmentRedirectDateViewModel.RedirectDateViewState = value as ShipmentRedirectDateViewModel.RedirectDateViewState
                    // Editing stays disabled for every state except RedirectDateIdle, for example
                    // while a redirect result is pending.
                    isEditable = false
                    if (redirectDateViewState == ShipmentRedirectDateViewModel.RedirectDateViewState.RedirectDateIdle) {
                        isEditable = true
                    } else if (redirectDateViewState is ShipmentRedirectDateViewModel.RedirectDateViewState.RedirectShipmentResult) {
                        val result = redirectDateViewState.isSuccessful
                        // The success flag is stored on the shared detail view model whether the
                        // redirect succeeded or not.
                        this.shipmentDetailViewModel.isReviewPending = result
                        if (result) {
                            // On success the shipment is fetched again with NETWORK_ONLY, but only
                            // when its id is not null.
                            args.shipment.id?.let { id ->
                                this.shipmentDetailViewModel.searchShipmentQuery(id, CachePolicy.NETWORK_ONLY)
                            }
                            // The snackbar is anchored to the parent fragment's view rather than
                            // this fragment's root, which the navigateUp below leaves.
                            Snackbar.make(
                                this.requireParentFragment().requireView(),
                                pagStr(PagStr.ShipmentRedirectSuccess),
                                Snackbar.LENGTH_LONG
                            ).show()
                            findNavController().navigateUp()
                        } else {
                            // On failure the screen stays open and the error snackbar is anchored
                            // to this fragment's own root.
                            Snackbar.make(binding.root, pagStr(PagStr.ShipmentRedirectError), Snackbar.LENGTH_LONG).show()
                        }
                    }
                    // The list is redrawn after every state, so it picks up the isEditable value
                    // set above.
                    binding.recyclerView.refreshIfAdapterSet()
                }
            }
            7 -> {
                (target as ShipmentRedirectNeighborFragment).run {
                    val viewstate = value as ShipmentRedirectNeighborViewModel.Event
                    // The hand-over button's spinner is cleared first and turned back on only for
                    // Loading.
                    binding.btnHandOver.loading = false
                    if (viewstate == ShipmentRedirectNeighborViewModel.Event.Loading) {
                        binding.btnHandOver.loading = true
                    } else if (viewstate is ShipmentRedirectNeighborViewModel.Event.Redirected) {
                        val result = viewstate.isSuccessful
                        // The success flag is stored on the detail view model before the success
                        // and failure paths split.
                        this.detailViewModelLazy.redirectSuccessful = result
                        if (result) {
                            navArgs.shipment.id?.let { id ->
                                detailViewModelLazy.searchShipmentQuery(id, CachePolicy.NETWORK_ONLY)
                            }
                            Snackbar.make(
                                this.requireParentFragment().requireView(),
                                pagStr(PagStr.ShipmentRedirectSuccess),
                                Snackbar.LENGTH_LONG
                            ).show()
                            findNavController().navigateUp()
                        } else {
                            Snackbar.make(binding.root, pagStr(PagStr.ShipmentRedirectError), Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
            }
            8 -> {
                (target as ShipmentSaveFragment).run {
                    val result = value as ShipmentDetailViewModel.ActionResult
                    // The save button's spinner is cleared for every result; None turns it back
                    // on, and AddShipmentResult either closes the screen or shows an error.
                    binding.btnSave.loading = false
                    if (result is ShipmentDetailViewModel.ActionResult.AddShipmentResult) {
                        if (result.isSuccessful) {
                            findNavController().navigateUp()
                        } else {
                            Snackbar.make(binding.root, pagStr(PagStr.ShipmentSaveError), Snackbar.LENGTH_LONG).show()
                        }
                    } else if (result == ShipmentDetailViewModel.ActionResult.None) {
                        binding.btnSave.loading = true
                    }
                }
            }
            9 -> {
                (target as IdentificationActivity).run {
                    // A missing featureFlags object or a null flag counts as false.
                    if (value is AppConfigViewModel.AppConfigState.ConfigState) {
                        binding.isFirstChecked =
                            (value as AppConfigViewModel.AppConfigState.ConfigState).config.featureFlags?.ixrerex
                                ?: false
                        // Elvis binds tighter than ||, so each flag defaults to false on its own;
                        // for example, idAustriaNative null, idAustriaWeb false and
                        // idAustriaWebView true give true.
                        binding.isSecondChecked =
                            ((value as AppConfigViewModel.AppConfigState.ConfigState).config.featureFlags?.idAustriaNative
                                ?: false
                                    || (value as AppConfigViewModel.AppConfigState.ConfigState).config.featureFlags?.idAustriaWeb
                                ?: false) || (value as AppConfigViewModel.AppConfigState.ConfigState).config.featureFlags?.idAustriaWebView
                                ?: false
                    } else {
                        // Any state other than ConfigState clears both bindings.
                        binding.isFirstChecked = false
                        binding.isSecondChecked = false
                    }
                }
            }
            10 -> {
                (target as OTNetworkRequestCallback).run {
                    (value as WorkInfo?)?.let { workInfo ->
                        if (workInfo.state.isFinished) {
                            // Only finished work reports back, and it reports true only for
                            // SUCCEEDED, so FAILED and CANCELLED both give false; a null WorkInfo
                            // is ignored.
                            onCompletion(workInfo.state == WorkInfo.State.SUCCEEDED)
                        }
                    }
                }
            }
            11 -> {
                (target as FilterHostFragment).run {
                    // The switch mirrors the observed Boolean; a null value fails the cast.
                    binding.searchBarLayout.otSearchSwitch.isChecked = value as Boolean
                }
            }
            else -> {
                (target as VendorListFragment).run {
                    (value as List<Nothing>?).let {
                        // let on a nullable receiver still runs when the value is null, so a null
                        // list is passed to submitList as is.
                        generalVendorAdapter.submitList(it)
                    }
                }
            }
        }
    }
}
