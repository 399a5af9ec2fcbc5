package app.profile.handlers

import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import at.post.core.activity.NavigationActivity
import at.post.profile.ui.ProfileFragment
import kotlinx.coroutines.launch

/**
 * Profile click handler: 0 starts the logout in the view model and resets the address selection,
 * any other value opens the online services.
 */
class ProfileClickListener(private val fragment: ProfileFragment, private val tabIndex: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only index 0 means logout; every other index, not just 1, opens the online services.
        when (tabIndex) {
            0 -> {
                val model = fragment.profileViewModel
                // Logout runs asynchronously in the view model scope, so the reset below happens
                // before the logout finishes.
                model.viewModelScope.launch { model.logout() }
                fragment.addressSelectionViewModel.reset()
            }
            else -> {
                val url = "http://internal/onlineservices".toUri()
                (fragment.requireActivity() as NavigationActivity).navController.navigate(url)
            }
        }
    }
}
