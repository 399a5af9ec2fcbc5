/*
 * Maps shipment list state changes onto the home fragment's sticky header loading indicator. An
 * error gets one silent reload while the fragment is still marked initialized; any later error
 * shows a short snackbar.
 */
package app.home.callbacks

import androidx.lifecycle.Observer
import at.post.home.ui.HomeScreenFragment
import at.post.home.viewmodel.MyShipmentViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import app.cache.policy.CachePolicy
import com.google.android.material.snackbar.Snackbar

internal class ShipmentListStateObserver(
    private val homeFragment: HomeScreenFragment
) : Observer<MyShipmentViewModel.ListState> {
    override fun onChanged(event: MyShipmentViewModel.ListState) {
        when (event) {
            MyShipmentViewModel.ListState.Content -> {
                homeFragment.stickyHeaderController.showLoading = false
            }
            is MyShipmentViewModel.ListState.ShowError ->
                when {
                    // The flag is cleared before reloading, so a second error falls through to the
                    // snackbar instead of retrying again.
                    homeFragment.initialized -> {
                        homeFragment.initialized = false
                        // The loading indicator is not switched off here; it stays on until
                        // Content arrives or a later error is shown.
                        homeFragment.myShipmentViewModel.getMyShipmentList(10, CachePolicy.CACHE_FIRST, true, true)
                    }
                    else -> {
                        homeFragment.stickyHeaderController.showLoading = false
                        // requireView throws IllegalStateException if the fragment has no view at
                        // this point.
                        Snackbar.make(homeFragment.requireView(), pagStr(homeFragment, PagStr.ErrorsLoading), Snackbar.LENGTH_SHORT).show()
                    }
                }
            MyShipmentViewModel.ListState.Loading -> {
                homeFragment.stickyHeaderController.showLoading = true
            }
        }
    }
}
