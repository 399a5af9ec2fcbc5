/*
 * Wraps the two navigation action IDs that leave the progress screen as NavDirections with no
 * arguments; the private constructor leaves only the companion factories to use.
 */
package at.post.user.identification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import at.post.app.R

class IdentificationProgressFragmentDirections private constructor() {
    companion object {
        fun toIdentificationError(): NavDirections = ActionOnlyNavDirections(R.id.to_identification_error)

        fun toIdentificationSuccess(): NavDirections = ActionOnlyNavDirections(R.id.to_identification_success)
    }
}
