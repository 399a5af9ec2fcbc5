/*
 * Holds argument-free navigation actions to the identification error and success destinations; the
 * private constructor leaves only the companion factories usable.
 */
package at.post.user.identification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import at.post.app.R

class WebIdAustriaFragmentDirections private constructor() {
    companion object {
        fun toIdentificationError(): NavDirections =
            ActionOnlyNavDirections(R.id.to_identification_error)

        fun toIdentificationSuccess(): NavDirections =
            ActionOnlyNavDirections(R.id.to_identification_success)
    }
}
