/*
 * Gives MainActivity the action-only direction to the registration destination, which carries no
 * arguments.
 */
package at.post.app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainFragmentDirections {
    companion object {
        fun toRegistrationActivity(): NavDirections {
            return ActionOnlyNavDirections(R.id.to_registrationActivity)
        }
    }
}
