/*
 * Drives the shipment detail fragment from two observed streams, picked by kind: authentication
 * state and the results of user actions on the shipment. An auth change records whether a load is
 * pending, requests the shipment cache-first and redraws the list. Action results show success or
 * error snackbars and update fragment flags. A successful add refreshes the shipment, a successful
 * rename refetches it from the network, and a dismissal navigates up. Results of other types are
 * ignored.
 */
package app.shipment.ui

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import at.post.authentication.AuthenticationHandler
import at.post.shipment.ui.ShipmentDetailFragment
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import app.cache.policy.CachePolicy
import com.google.android.material.snackbar.Snackbar
import app.logging.PagLogger
import app.navigation.options.refreshIfAdapterSet

class ShipmentStateObserver(
    val fragment: ShipmentDetailFragment,
    val kind: Int,
) : Observer<Any?> {
    @Suppress("CyclomaticComplexMethod")
    override fun onChanged(o: Any?) {
        // 0 selects the auth stream and any other value the action-result stream; a value of the
        // wrong type makes the cast throw ClassCastException.
        when (kind) {
            0 -> {
                val it = o as AuthenticationHandler.AuthState
                // hasPendingLoad is true only for LoggedIn, but the query below still runs for
                // every auth state.
                fragment.hasPendingLoad = it is AuthenticationHandler.AuthState.LoggedIn

                // CACHE_FIRST lets a cached copy answer. A null id skips the query and logs a
                // warning instead, and the list is still refreshed afterwards.
                fragment.shipment.id?.let { id ->
                    fragment.shipmentDetailViewModel.searchShipmentQuery(
                        id,
                        CachePolicy.CACHE_FIRST,
                    )
                } ?: PagLogger.instance.logWarning(
                    "Shipment with null id was passed to details",
                    null,
                )

                fragment.binding.recyclerView.refreshIfAdapterSet()
            }
            else -> {
                val it = o as ShipmentDetailViewModel.ActionResult

                when (it) {
                    is ShipmentDetailViewModel.ActionResult.AddShipmentResult -> {
                        if (it.isSuccessful) {
                            Snackbar.make(
                                fragment.binding.root,
                                fragment.pagStr(PagStr.ShipmentSaveSuccess),
                                Snackbar.LENGTH_LONG,
                            ).show()

                            fragment.refreshShipment()
                        } else {
                            // A failure while isInitialized is set gets an indefinite snackbar
                            // whose save action runs the fragment's back-press callback. The
                            // duration argument is evaluated before apply clears the flag, so both
                            // checks see the same value.
                            val snackBarNetworkError =
                                Snackbar.make(
                                    fragment.binding.root,
                                    fragment.pagStr(PagStr.ShipmentSaveError),
                                    if (fragment.isInitialized) {
                                        Snackbar.LENGTH_INDEFINITE
                                    } else {
                                        Snackbar.LENGTH_LONG
                                    },
                                ).apply {
                                    if (fragment.isInitialized) {
                                        setAction(fragment.pagStr(PagStr.ShipmentSave)) {
                                            fragment.onBackPressedCallback.handleOnBackPressed()
                                        }

                                        view.setOnClickListener { dismiss() }

                                        // Clearing the flag makes this a one-shot: later failures
                                        // fall back to a plain LENGTH_LONG snackbar with no
                                        // action.
                                        fragment.isInitialized = false
                                    }
                                }

                            snackBarNetworkError.show()
                        }
                    }
                    is ShipmentDetailViewModel.ActionResult.Dismissed ->
                        fragment.findNavController().navigateUp()
                    is ShipmentDetailViewModel.ActionResult.RenameShipmentResult -> {
                        if (it.isSuccessful) {
                            // NETWORK_ONLY skips the cache, so the refetch cannot return the copy
                            // cached before the rename; with a null id no refetch happens, but the
                            // snackbar still shows.
                            fragment.shipment.id?.let { id ->
                                fragment.shipmentDetailViewModel
                                    .searchShipmentQuery(id, CachePolicy.NETWORK_ONLY)
                            }

                            Snackbar.make(
                                fragment.binding.root,
                                fragment.pagStr(PagStr.ShipmentEditNameSuccess),
                                Snackbar.LENGTH_SHORT,
                            ).show()

                            // isLoaded is cleared only on a successful rename.
                            fragment.isLoaded = false
                        } else {
                            Snackbar.make(
                                fragment.binding.root,
                                fragment.pagStr(PagStr.ShipmentEditNameError),
                                Snackbar.LENGTH_SHORT,
                            ).show()
                        }
                        // This runs for both outcomes of a rename, resetting searchTriggered and
                        // redrawing the list.
                        fragment.searchTriggered = false

                        fragment.binding.recyclerView.refreshIfAdapterSet()
                    }
                    else -> {}
                }
            }
        }
    }
}
