package app.profile.handlers

import android.view.View
import androidx.lifecycle.viewModelScope
import at.post.profile.ui.ProfileFragment
import kotlinx.coroutines.launch

/**
 * Starts the login in the profile view model's scope.
 */
class ProfileModelClickListener(private val fragment: ProfileFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val model = fragment.profileViewModel
        // The view model scope keeps the login running beyond a single click.
        model.viewModelScope.launch { model.login() }
    }
}
