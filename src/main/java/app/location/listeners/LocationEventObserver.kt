/*
 * Sends LiveData values to several screens. `kind` picks a branch that casts `target` and the
 * value to the types that branch expects, so pairing a kind with the wrong target or value type
 * throws ClassCastException. Kinds 0 to 4 update the branch map and list, the push-settings
 * toggle, the storage-location list, and the loading buttons, snackbars and navigation of two
 * shipment redirect screens. Kind 5 copies links and feature flags from app config. Kinds 6, 7 and
 * every other kind pass the value on to the target's side.
 */
package app.location.listeners

import androidx.navigation.fragment.findNavController
import app.cache.policy.CachePolicy
import app.home.callbacks.HomeSnackbarListener
import app.navigation.options.refreshIfAdapterSet
import app.config.AppConfigViewModel
import at.post.location.ui.LocationFragment
import at.post.location.viewmodel.BranchViewModel
import at.post.profile.ui.NotificationsFragment
import at.post.profile.viewmodel.NotificationViewModel
import at.post.shipment.api.StorageLocationHandler
import at.post.shipment.ui.ShipmentDetailFragment
import at.post.shipment.ui.ShipmentPlanningDialogFragment
import at.post.shipment.ui.ShipmentRedirectPlaceFragment
import at.post.shipment.ui.viewmodel.ShipmentPlanningViewModel
import at.post.shipment.ui.viewmodel.ShipmentRedirectPlaceViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import at.post.user.identification.IdAustriaActivity
import com.google.android.material.snackbar.Snackbar
import com.ixrerex.camerax.CameraXManager
import com.ixrerex.defaultui.view.ScanFragment
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.lansano.otpublishers.headless.UI.fragment.e0_2
import androidx.lifecycle.Observer as ChangeObserver

// `kind` selects which of the shared observer bodies handles the value for `target`.
class LocationEventObserver(val target: Any, val kind: Int) : ChangeObserver<Any?> {
    override fun onChanged(value: Any?) {
        // Any kind outside 0 to 7, negative values included, reaches the last branch.
        when (kind) {
            0 -> {
                val b1 = target as LocationFragment
                val event = value as BranchViewModel.Event
                with(b1) {
                    when (event) {
                        BranchViewModel.Event.Loading -> {
                            locationController.showLoading()
                        }
                        is BranchViewModel.Event.Error -> {
                            // An error falls back to branch mode with empty locations and
                            // favorites, which clears the list, while mapLocations keeps its
                            // previous contents.
                            updateLocationItems(BranchViewModel.Mode.BRANCHES, emptySet(), emptySet())
                        }
                        is BranchViewModel.Event.Loaded -> {
                            updateLocationItems(event.mode, event.locations, event.favorites)
                            // This is stored after the list update, and the LocationSelected
                            // branch looks up selected ids in this last loaded set.
                            mapLocations = event.locations
                        }
                        is BranchViewModel.Event.LocationSelected -> {
                            val mapLocation = event.location
                            val locations = event.locations
                            val selectedLocation = mapLocations?.find { it.id == mapLocation.id }
                            // selected is true only when the picked location's id is in the last
                            // Loaded set; before any Loaded event mapLocations is null, so it is
                            // false.
                            val selected: Boolean = selectedLocation != null
                            binding.locationDetail.isSelected = selected
                            val locationItem = createLocationItem(mapLocation)
                            binding.locationDetail.setLocation(locationItem)
                            // The map redraws the event's own location set before it highlights
                            // the chosen one.
                            mapFragment.showMapLocations(locations)
                            mapFragment.selectLocation(mapLocation)
                            // The detail panel is shown (the list hidden) before the controller
                            // receives the location just bound to the view.
                            setListVisible(false)
                            locationDetailController.location = locationItem
                        }
                    }
                }
            }
            1 -> {
                val b1 = target as NotificationsFragment
                val effect = value as NotificationViewModel.NotificationToggleEffect
                with(b1) {
                    when (effect) {
                        // Enabled gives true; Disabled and every other effect give false.
                        NotificationViewModel.NotificationToggleEffect.NotificationDisabled -> false
                        NotificationViewModel.NotificationToggleEffect.NotificationEnabled -> true
                        else -> false
                    }.also {
                        // pushSettingsVisible keeps the effect's value, but the settings show only
                        // if pushEnabled is also true; for example, Enabled with pushEnabled false
                        // stores true yet hides them.
                        pushSettingsVisible = it
                    }.also { setPushSettingsVisible(it && pushEnabled) }
                }
            }
            2 -> {
                val b1 = target as ShipmentDetailFragment
                val state = value as StorageLocationHandler.State
                with(b1) {
                    // Only the Available state carries places; any other state leaves the current
                    // list and view untouched.
                    when (state) {
                        is StorageLocationHandler.State.Available -> state
                        else -> null
                    }?.run {
                        // Clearing first replaces the contents rather than appending, so
                        // resolveRedirectionReason and the refresh below see only the newly
                        // received places.
                        storageLocations.clear()
                        storageLocations.addAll(places)
                        resolveRedirectionReason()
                        binding.recyclerView.refreshIfAdapterSet()
                    }
                }
            }
            3 -> {
                val b1 = target as ShipmentPlanningDialogFragment
                val event = value as ShipmentPlanningViewModel.PlanningViewState
                with(b1) {
                    // The flag is reset first so that every state other than PlanningLoading ends
                    // the button's loading display.
                    binding.shipmentContinueBtn.loading = false
                    if (event == ShipmentPlanningViewModel.PlanningViewState.PlanningLoading) {
                        binding.shipmentContinueBtn.loading = true
                    } else {
                        // A successful reset refreshes the shipment, shows success on the parent
                        // and dismisses; a failed one shows an error on the dialog and keeps it
                        // open; PlanningCancelled only dismisses.
                        if (event is ShipmentPlanningViewModel.PlanningViewState.ResetShipmentResult) {
                            if (!event.isSuccessful) {
                                val snackbar = Snackbar.make(
                                    binding.root,
                                    pagStr(PagStr.ShipmentRedirectError),
                                    Snackbar.LENGTH_LONG
                                )
                                snackbar.view.setOnClickListener(HomeSnackbarListener(snackbar, 1))
                                snackbar.show()
                                return
                            }
                            // Refresh with force cache update
                            val shipmentId = navArgs.shipment.id
                            // Without an id no refresh is sent, but the success message and the
                            // dismiss still happen.
                            if (shipmentId != null) {
                                detailViewModel.searchShipmentQuery(shipmentId, CachePolicy.NETWORK_ONLY)
                            }
                            // The message is shown on the parent fragment's view, so it remains
                            // after this dialog is dismissed below.
                            Snackbar.make(
                                requireParentFragment().requireView(),
                                pagStr(PagStr.ShipmentRedirectSuccess),
                                Snackbar.LENGTH_LONG
                            ).show()
                        } else if (event != ShipmentPlanningViewModel.PlanningViewState.PlanningCancelled) {
                            // Any other state only clears the loading flag set above.
                            return
                        }
                        dismiss()
                    }
                }
            }
            4 -> {
                val b1 = target as ShipmentRedirectPlaceFragment
                val state = value as ShipmentRedirectPlaceViewModel.RedirectPlaceViewState
                with(b1) {
                    binding.btnSave.loading = false
                    // This follows the same loading pattern as the planning dialog: only
                    // RedirectPlaceLoading leaves the button loading.
                    if (state == ShipmentRedirectPlaceViewModel.RedirectPlaceViewState.RedirectPlaceLoading) {
                        binding.btnSave.loading = true
                    } else if (state is ShipmentRedirectPlaceViewModel.RedirectPlaceViewState.RedirectShipmentResult) {
                        val isSuccessful = state.isSuccessful
                        // isReviewPending follows the result, so a failure sets it to false.
                        detailViewModel.isReviewPending = isSuccessful
                        if (isSuccessful) {
                            // Refresh with force cache update
                            val shipmentId = navArgs.shipment.id
                            if (shipmentId != null) {
                                detailViewModel.searchShipmentQuery(shipmentId, CachePolicy.NETWORK_ONLY)
                            }
                            // The parent's view hosts the message because this screen is popped
                            // right after.
                            Snackbar.make(
                                requireParentFragment().requireView(),
                                pagStr(PagStr.ShipmentRedirectSuccess),
                                Snackbar.LENGTH_LONG
                            ).show()
                            findNavController().popBackStack()
                        } else {
                            // On failure the screen stays open and the error appears on its own
                            // root.
                            Snackbar.make(
                                binding.root,
                                pagStr(PagStr.ShipmentRedirectError),
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
            5 -> {
                val b1 = target as IdAustriaActivity
                // The value must be a ConfigState for the cast below.
                val state = value as AppConfigViewModel.AppConfigState?
                with(b1) {
                    (state as AppConfigViewModel.AppConfigState.ConfigState).run {
                        links = config.links
                        // A missing featureFlags object or a missing flag counts as false for both
                        // settings.
                        useIdAustria = config.featureFlags?.idAustriaNative == true
                        allowRedirect = config.featureFlags?.idAustriaWeb == true
                    }
                }
            }
            6 -> {
                // Kind 6 expects a CameraXManager target with a CameraState value.
                CameraXManager.e(target as CameraXManager, value as androidx.camera.core.CameraState)
            }
            7 -> {
                // Kind 7 expects a ScanFragment target with an IxrerexScanStep value.
                ScanFragment.t(target as ScanFragment, value as IxrerexScanStep)
            }
            else -> {
                // Every remaining kind expects a Boolean, which is written as the checked state of
                // a view reached from the target.
                val b1 = target as e0_2
                val b2 = value as Boolean
                b1.r().b.c.isChecked = b2
            }
        }
    }
}
