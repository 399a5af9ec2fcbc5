/*
 * Handles clicks on the parcel stamp screen, choosing the action from the type given at
 * construction. Type 0 navigates to the sender/recipient destination with default options. Any
 * other type asks the fragment's view model whether the user is a business user. If so, it opens
 * the configured parcel stamp link; if not, it starts a login.
 */
package app.ecommerce.handlers

import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.navigation.options.FragmentUtils
import app.navigation.options.NavigationUtils
import at.post.appconfig.model.Links
import at.post.ecommerce.ui.ParcelStampFragment
import at.post.ecommerce.ui.getViewModel
import at.post.ecommerce.ui.ParcelStampFragmentDirections
import kotlinx.coroutines.launch

/**
 * OnClickListener for ParcelStampFragment.
 * type 0 = navigate to sender/recipient
 * other types = open the parcel stamp link for business users, otherwise start the login
 */
class ParcelStampClickListener(
    private val fragment: ParcelStampFragment,
    private val type: Int
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        // Only 0 is special; every other value, for example 1 or 5, takes the else branch.
        when (type) {
            0 -> {
                NavigationUtils.navigateWithDefaults(
                    fragment.findNavController(),
                    ParcelStampFragmentDirections.toSenderRecipient()
                )
            }
            else -> {
                if (fragment.getViewModel().isBusinessUser) {
                    // The click does nothing when links is null, parcelStamp is null, or
                    // Links.isValidURL rejects the address.
                    fragment.links?.parcelStamp?.let { address ->
                        if (Links.isValidURL(address)) {
                            FragmentUtils.openUri(fragment, address.toUri())
                        }
                    }
                } else {
                    val viewModel = fragment.getViewModel()
                    // login runs in viewModelScope, so the work is tied to the ViewModel's
                    // lifetime and is cancelled when that ViewModel is cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.login()
                    }
                }
            }
        }
    }
}
